/*
 * Stores a level as a flat row-major array on a grid 10 wide and 6 high, and moves the
 * current-field marker between orthogonally adjacent cells.
 */
package com.soltabex.mainClasses;

import com.soltabex.fields.NoField;

import java.io.Serializable;

public class Map implements Serializable{
	
	public static final int MAX_WIDTH = 10;
	public static final int MAX_HEIGHT = 6;
	
	private Field[] fields;
	private int size;
	
	public Map(Field[] fields, int size) 
	{
		this.fields = fields;
		this.size = size;
	}
	
	public Field[] getFields()
	{
		return fields;
	}
	
	public int getSize()
	{
		return size;
	}
	
	// moves the current position onto pos if it is an adjacent field on the 10x6 grid
	public boolean move(int pos)
	{
		if(fields[pos].getClass() == NoField.class)
			return false;
		// Neighbours are checked left, right, up, then down, and the first current one wins; the
		// modulo and division guards stop wrapping across edges. Example: pos=23 checks 22, 24, 13
		// and 33.
		if(pos%MAX_WIDTH != 0 && fields[pos-1].ifActual())
		{
			fields[pos-1].setActual(false);
			fields[pos].setActual(true);
			return true;
		}
		if(pos%MAX_WIDTH != MAX_WIDTH-1 && fields[pos+1].ifActual())
		{
			fields[pos+1].setActual(false);
			fields[pos].setActual(true);
			return true;
		}
		if(pos/MAX_WIDTH != 0 && fields[pos-MAX_WIDTH].ifActual())
		{
			fields[pos-MAX_WIDTH].setActual(false);
			fields[pos].setActual(true);
			return true;
		}
		if(pos/MAX_WIDTH != MAX_HEIGHT-1 && fields[pos+MAX_WIDTH].ifActual())
		{
			fields[pos+MAX_WIDTH].setActual(false);
			fields[pos].setActual(true);
			return true;
		}
		// Nothing changes when no neighbour is current, including when pos itself is already
		// current.
		return false;
	}

}
