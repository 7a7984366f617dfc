/*
 * Abstract serializable base for objects that return localized text from Resources and name an
 * associated Class.
 */
package com.soltabex.mainClasses;

import android.content.res.Resources;

import java.io.Serializable;

public abstract class Event implements Serializable{

	private static final long serialVersionUID = -5265197270794343387L;
	
	public abstract String getText(Resources resources);
	public abstract Class getActivity();
}
