/*
 * Abstract serializable map cell holding an Event plus current and visited flags. setActual(true)
 * also marks the cell visited, while setActual(false) leaves visited unchanged.
 */
package com.soltabex.mainClasses;

import java.io.Serializable;

public abstract class Field implements Serializable{

	protected boolean actual = false;
	protected boolean visited = false;
	protected Event event;

	
	public boolean ifActual()
	{
		return actual;
	}

	public boolean ifVisited()
	{
		return visited;
	}
	
	public void setActual(boolean f)
	{
		actual = f;
		visited |= f;
	}
	
	public Event getEvent()
	{
		return event;
	}
	
	public abstract int getImage();
	
}
