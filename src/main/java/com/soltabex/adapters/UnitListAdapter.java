/*
 * Binds Units to list rows that show a text description beside a stacked portrait. The unit
 * portrait is the background and the profession portrait is the image over it. Rows are recycled
 * through a UnitHolder kept in the view tag.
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

public class UnitListAdapter extends ArrayAdapter<Unit>{

	/**
	 * Cast to Activity in getView to inflate rows, so the context passed in must be an Activity.
	 */
	Context context;
	int layoutResourceId;
	List<Unit> data = null;
	
	public UnitListAdapter(Context context, int layoutResourceId, List<Unit> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		UnitHolder holder;
		if(row == null) {
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new UnitHolder();
			holder.img = (ImageView)row.findViewById(R.id.img);
			holder.description = (TextView)row.findViewById(R.id.description);
			
			holder.position = position;
			row.setTag(holder);
		} else {
			holder = (UnitHolder)row.getTag();
		}
		
		Unit unit = data.get(position);
		
		Resources resources = context.getResources();
		
		// The description is built by Unit from the context's resources.
		holder.description.setText(unit.getDescription(resources));
		
		int racePortrait = unit.getPortraitImage();
		// A zero id skips setting the background.
		if(racePortrait!=0) holder.img.setBackgroundResource(racePortrait);
		
		// A missing profession and a zero profession portrait both fall back to por_no_profession,
		// so every path sets the image.
		if(unit.getProfession()!=null) {
		int professionPortrait = unit.getProfession().getPortraitImage();
		if(professionPortrait!=0) holder.img.setImageResource(professionPortrait);
		else holder.img.setImageResource(R.drawable.por_no_profession);
		} else {holder.img.setImageResource(R.drawable.por_no_profession);}
		return row;
	}
	
	/**
	 * Only forwards to ArrayAdapter and adds no behavior.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	static class UnitHolder {
		ImageView img;
		TextView description;
		
		/**
		 * Set to the row's position only when the row is first inflated.
		 */
		int position;
	}
}
