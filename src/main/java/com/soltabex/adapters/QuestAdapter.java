/*
 * Binds an array of quests to list rows that show a description, a background and an image. Quests
 * whose id is at least QuestsStatus.FIRST_MAIN_QUEST get a tinted text background to set them
 * apart. Null entries become blank rows, with every view cleared so a recycled row shows nothing
 * from its last quest.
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
import com.soltabex.mainClasses.Quest;
import com.soltabex.mainClasses.QuestsStatus;

public class QuestAdapter extends ArrayAdapter<Quest> {
	Context context;
	int layoutResourceId;
	Quest[] data = null;

	public QuestAdapter(Context context, int layoutResourceId, Quest[] data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		QuestHolder holder;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new QuestHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.name =  (TextView) row.findViewById(R.id.name);
			row.setTag(holder);
		} else {
			holder = (QuestHolder) row.getTag();
		}
		Quest quest = data[position];
		Resources res = context.getResources();
		if(quest != null){
	        holder.name.setText(quest.getDescription(res));
	        holder.img.setBackgroundResource(quest.getBackground());
	        holder.img.setImageResource(quest.getImage());
	        // Ids from FIRST_MAIN_QUEST upward are highlighted; lower ids get no background.
	        if(quest.getId() >= QuestsStatus.FIRST_MAIN_QUEST) {
	        	// ARGB colour with alpha 0x30 over light grey, which gives a faint translucent
	        	// tint.
	        	holder.name.setBackgroundColor(0x30AAAAAA);
	        } else {
	        	// Resource id 0 removes the background, undoing any tint a recycled row may still
	        	// carry.
	        	holder.name.setBackgroundResource(0);
	        }
		} else {
			holder.name.setText("");
			holder.name.setBackgroundResource(0);
			holder.img.setBackgroundResource(0);
			holder.img.setImageResource(0);
		}
		return row;
	}

	static class QuestHolder {
		ImageView img;
		TextView name;
	}
}
