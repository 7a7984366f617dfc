/*
 * Binds a list of effects to rows showing each effect's image, its times count and its value. Each
 * row's holder is kept in the view tag and reused when the row is recycled.
 */
package com.soltabex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.R;
import com.soltabex.mainClasses.Effect;

import java.util.List;

public class EffectAdapter extends ArrayAdapter<Effect> {
	Context context;
	int layoutResourceId;
	List<Effect> data = null;

	public EffectAdapter(Context context, int layoutResourceId, List<Effect> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		EffectHolder holder;
		if (row == null) {
			// The context must be an Activity, since it is cast to one to inflate rows.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new EffectHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.time =  (TextView) row.findViewById(R.id.time);
			holder.value =  (TextView) row.findViewById(R.id.value);
			row.setTag(holder);
		} else {
			holder = (EffectHolder) row.getTag();
		}
		Effect effect = data.get(position);
		holder.img.setImageResource(effect.getImage());
		// Concatenating with "" turns the int into text, because TextView.setText(int) would treat
		// the number as a string resource id.
		holder.time.setText("" + effect.getTimes());
		holder.value.setText("" + effect.getValue());
		return row;
	}

	static class EffectHolder {
		ImageView img;
		TextView time;
		TextView value;
	}
}
