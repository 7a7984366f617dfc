/*
 * Keeps the game's settings, a sound toggle, as a lazily created singleton saved in the
 * app-private file named settings.
 */
package com.soltabex.mainClasses;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;

public class Settings implements Serializable
{
	private static final long serialVersionUID = 1172432515424158037L;
	private static Settings instance;
	private boolean sounds;
	
	private Settings()
	{
		sounds = true;
	}
	
	public boolean ifSounds()
	{
		return sounds;
	}
	
	public void switchSounds(Context context) 
	{
		sounds = !sounds;
		// The change is written out at once, and saveInstance writes this same singleton.
		saveInstance(context);
	}
	
	public static Settings getInstance()
	{
		if(instance==null) instance = new Settings();
		return instance;
	}
	
	public static void loadInstance(Context context) 
	{
		// Any failure, such as a missing file, leaves the current instance as it is.
		try 
		{
			FileInputStream fis = context.openFileInput("settings");
			ObjectInputStream is = new ObjectInputStream(fis);
			// The file holds a Calendar timestamp followed by the settings object. The timestamp
			// is read and discarded so that the second read gets the instance.
			is.readObject();
			instance = (Settings) is.readObject();
			is.close();
		} 
		catch (Exception e) {}
	}
	
	private static void saveInstance(Context context)
	{
		FileOutputStream fos;
		ObjectOutputStream os;
		
		try 
		{
			fos = context.openFileOutput("settings", Context.MODE_PRIVATE);
			os = new ObjectOutputStream(fos);
			os.reset();
			// The write order must match loadInstance, which skips this first object.
			os.writeObject(Calendar.getInstance());
			os.writeObject(Settings.getInstance());
			os.close();
		}
		catch (Exception e) {}
	}
}
