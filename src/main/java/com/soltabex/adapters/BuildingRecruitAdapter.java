/*
 * Binds the list of production buildings to recruit rows. Each row shows the portrait of the unit
 * that building produces, over a no-profession background, plus its recruit description. Rows are
 * recycled through a holder stored in the view tag. The data field holds the same list the
 * ArrayAdapter superclass was given, so both see the same items.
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
import com.soltabex.mainClasses.ProductionBuilding;

import java.util.List;

public class BuildingRecruitAdapter extends ArrayAdapter<ProductionBuilding> {
	Context context;
	int layoutResourceId;
	List<ProductionBuilding> data = null;

	public BuildingRecruitAdapter(Context context, int layoutResourceId, List<ProductionBuilding> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		UnitHolder holder;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new UnitHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.description =  (TextView) row.findViewById(R.id.description);
			row.setTag(holder);
		} else {
			holder = (UnitHolder) row.getTag();
		}
		// Reads from the field rather than through getItem; both refer to the list passed to the
		// constructor.
		ProductionBuilding building = data.get(position);
		Resources res = context.getResources();
		holder.img.setImageResource(building.getUnitPortrait());
		// The frame behind the portrait is the same drawable ProfessionAdapter uses for a
		// profession without its own portrait.
		holder.img.setBackgroundResource(R.drawable.por_no_profession);
		holder.description.setText(building.getRecruitDescription(res));
		return row;
	}

	static class UnitHolder {
		ImageView img;
		TextView description;
	}

	/**
	 * Only forwards to the superclass; callers that change the list call it to redraw the rows.
	 */
	public void notifyDataSetChanged () {
		super.notifyDataSetChanged();
	}
}
