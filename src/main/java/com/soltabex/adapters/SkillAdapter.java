/*
 * Binds an array of skills to grid cells that show only an image, reusing recycled cells through a
 * SkillHolder stored in the view tag.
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

import com.soltabex.R;
import com.soltabex.skills.Skill;

public class SkillAdapter extends ArrayAdapter<Skill> {
	Context context;
	int layoutResourceId;
	Skill[] data = null;

	public SkillAdapter(Context context, int layoutResourceId, Skill[] data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		SkillHolder holder;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new SkillHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			row.setTag(holder);
		} else {
			holder = (SkillHolder) row.getTag();
		}
		Skill skill = data[position];
		Resources res = context.getResources();
        // getImage takes the Resources, so the skill works out its own image id; the cell has no
        // text.
        holder.img.setImageResource(skill.getImage(res));
		return row;
	}

	/**
	 * Caches the cell's single image view and is stored as the row's tag.
	 */
	static class SkillHolder {
		ImageView img;
	}
}
