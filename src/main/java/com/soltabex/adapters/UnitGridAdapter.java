/*
 * Binds Units to grid cells. The unit portrait is set as the background and the profession
 * portrait is drawn over it. The label shows the name with the profession range on a second line.
 * Cells are recycled through a ProfessionHolder stored in the view tag.
 */
package com.soltabex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.R;
import com.soltabex.mainClasses.Unit;

import java.util.List;

public class UnitGridAdapter extends ArrayAdapter<Unit>{

	/**
	 * Cast to Activity in getView to inflate cells, so the context passed in must be an Activity.
	 */
	Context context;
	int layoutResourceId;
	List<Unit> data = null;
	
	public UnitGridAdapter(Context context, int layoutResourceId, List<Unit> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ProfessionHolder holder;
		if(row == null) {
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new ProfessionHolder();
			holder.img = (ImageView)row.findViewById(R.id.img);
			holder.name = (TextView)row.findViewById(R.id.name);
			
			row.setTag(holder);
		} else {
			holder = (ProfessionHolder)row.getTag();
		}
		
		Unit unit = data.get(position);
		Resources resources = context.getResources();
		if(!unit.isEmpty()) {
			// getRange takes Resources, so the range text is resolved from the context's
			// resources.
			holder.name.setText(unit.getName()+"\n"+
			                    unit.getProfession().getRange(resources));
			holder.img.setBackgroundResource(unit.getPortraitImage());
			holder.img.setImageResource(unit.getProfession().getPortraitImage());
		} else {
			// The blank second line keeps an empty cell's label two lines tall like a filled one;
			// clearing the image removes a profession portrait left by a recycled cell.
			holder.name.setText(" \n");
			holder.img.setImageDrawable(null);
			holder.img.setBackgroundResource(R.drawable.por_no_profession);
		}
		return row;
	}
	
	static class ProfessionHolder {
		ImageView img;
		TextView name;
	}
}
