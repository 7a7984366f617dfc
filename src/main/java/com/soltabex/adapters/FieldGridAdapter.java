/*
 * Draws a map grid of fields. Each field's own image is the cell background. An overlay on top
 * marks the current field, an unvisited field (a transparent variant for chapels), or nothing once
 * the field is visited. Null entries in the array are drawn as empty cells with the no-profession
 * background.
 */
package com.soltabex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.soltabex.R;
import com.soltabex.fields.ChapelField;
import com.soltabex.mainClasses.Field;

public class FieldGridAdapter extends ArrayAdapter<Field> {
	Context context;
	int layoutResourceId;
	Field[] data = null;

	public FieldGridAdapter(Context context, int layoutResourceId, Field[] data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ProfessionHolder holder;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ProfessionHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			row.setTag(holder);
		} else {
			holder = (ProfessionHolder) row.getTag();
		}
		Field field = data[position];
		if(field != null) {
			holder.img.setBackgroundResource(field.getImage());
			// The current-field check comes first, so the player's own position is marked even
			// before that field counts as visited.
			if(field.ifActual()) {
				holder.img.setImageResource(R.drawable.actual_field);
			}
			else if(!field.ifVisited()) {
				// Chapel fields use a different, transparent unvisited overlay.
				if(field instanceof ChapelField) {
					holder.img.setImageResource(R.drawable.unvisited_transparent);
				}
				else {
					holder.img.setImageResource(R.drawable.unvisited);
				}
			}
			else {
				// The overlay is cleared because a recycled cell may still hold one from the field
				// drawn there before.
				holder.img.setImageDrawable(null);
			}
		}
		else {
			holder.img.setImageDrawable(null);
			holder.img.setBackgroundResource(R.drawable.por_no_profession);
		}
		return row;
	}

	static class ProfessionHolder {
		ImageView img;
	}
}
