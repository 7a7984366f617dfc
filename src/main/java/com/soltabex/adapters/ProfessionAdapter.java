/*
 * Binds profession choices to grid cells. Each cell shows the profession's name and a layered
 * portrait: the owning unit's portrait as background, and the profession's portrait on top, or the
 * no-profession image when the profession reports 0. Recycled cells keep their views in a
 * ProfessionHolder tag.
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
import com.soltabex.mainClasses.Profession;

public class ProfessionAdapter extends ArrayAdapter<Profession> {
	Context context;
	int layoutResourceId;
	Profession[] data = null;

	public ProfessionAdapter(Context context, int layoutResourceId, Profession[] data) {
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
			holder.name =  (TextView) row.findViewById(R.id.name);
			row.setTag(holder);
		} else {
			holder = (ProfessionHolder) row.getTag();
		}
		Profession profession = data[position];
		Resources res = context.getResources();
        holder.name.setText(profession.getName(res));
        // 0 is never a valid resource id, so here it means the profession has no portrait of its
        // own.
        int image = profession.getPortraitImage();
        // The background comes from the unit the profession belongs to, so the profession portrait
        // sits on that unit's picture.
        holder.img.setBackgroundResource(profession.getUnit().getPortraitImage());
        if(image != 0)
        	holder.img.setImageResource(image);
        else
        	holder.img.setImageResource(R.drawable.por_no_profession);
		return row;
	}

	static class ProfessionHolder {
		ImageView img;
		TextView name;
	}
}
