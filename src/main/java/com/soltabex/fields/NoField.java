/*
 * Placeholder tile with no event that always reports non-actual and already visited.
 */
package com.soltabex.fields;

import com.soltabex.R;
import com.soltabex.mainClasses.Field;

public class NoField extends Field {
	
	@Override
	public int getImage() {
		return R.drawable.no_field;
	}
	
	@Override
	public boolean ifActual() {
		return false;
	}
	
	@Override
	public boolean ifVisited() {
		return true;
	}
}
