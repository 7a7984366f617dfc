/*
 * Binds an array of buildings to list rows, reusing each recycled row's holder instead of looking
 * its views up again. A building below level 5 shows its description and the image for its next
 * level. A building at level 5 or higher gets an empty description and a 1×1 placeholder image, so
 * its row takes almost no space.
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
import com.soltabex.mainClasses.Building;

public class BuildingAdapter extends ArrayAdapter<Building> {
	Context context;
	int layoutResourceId;
	Building[] data = null;

	public BuildingAdapter(Context context, int layoutResourceId, Building[] data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is a row the list is recycling; its tag already holds the BuildingHolder, so
		// findViewById runs only when a row is first inflated.
		View row = convertView;
		BuildingHolder holder;
		if (row == null) {
			// The context must be an Activity, because the inflater is taken through this cast.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new BuildingHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.description =  (TextView) row.findViewById(R.id.description);
			row.setTag(holder);
		} else {
			holder = (BuildingHolder) row.getTag();
		}
		Building building = data[position];
		Resources res = context.getResources();
		if(building.getLevel() < 5){
	        holder.description.setText(building.getDescription(res));
	        // Shows the image for the level the building would reach; a level-2 building shows
	        // getImage(3).
	        holder.img.setImageResource(building.getImage(building.getLevel() + 1));
			holder.img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Sizes are raw layout parameters in pixels. They are set on every bind because a
			// recycled row may still carry the 1×1 size from a maxed building.
			holder.img.getLayoutParams().width  = 80;
			holder.img.getLayoutParams().height = 80;
		}
		else {
	        holder.description.setText("");
	        holder.img.setImageResource(R.drawable.empty_field);
			holder.img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Shrinks the image to 1×1 pixel so a fully upgraded building's row is nearly
			// invisible.
			holder.img.getLayoutParams().width  = 1;
			holder.img.getLayoutParams().height = 1;
		}
		return row;
	}

	static class BuildingHolder {
		ImageView img;
		TextView description;
	}
}
