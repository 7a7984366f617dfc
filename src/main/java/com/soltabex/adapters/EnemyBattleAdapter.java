/*
 * Draws the enemy slots of a battle. A filled slot shows the name, the image, a health bar picked
 * from the health_images resource array, the hit points as text, and a three-column grid of the
 * enemy's effects. An empty slot shows a blank placeholder and drops the effects adapter. Recycled
 * rows keep their views in an EnemyHolder tag, and both branches set every view they show, so
 * nothing is left over from the previous enemy.
 */
package com.soltabex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.R;
import com.soltabex.mainClasses.Enemy;

import java.util.List;

public class EnemyBattleAdapter extends ArrayAdapter<Enemy> {
	Context context;
	int layoutResourceId;
	List<Enemy> data = null;

	public EnemyBattleAdapter(Context context, int layoutResourceId, List<Enemy> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		EnemyHolder holder;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new EnemyHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.name = (TextView) row.findViewById(R.id.name);
			holder.health = (ImageView) row.findViewById(R.id.health);
			holder.healthText = (TextView) row.findViewById(R.id.health_text);
			holder.effects = (GridView) row.findViewById(R.id.effects);
			row.setTag(holder);
		} else {
			holder = (EnemyHolder) row.getTag();
		}
		Enemy enemy = data.get(position);
		if(!enemy.isEmpty()){
			holder.name.setText(enemy.getName());
			holder.img.setBackgroundResource(enemy.getImage());
			// Maps hit points to a bar index from 1 to 20, since integer division floors and 1 is
			// added. With 60 max hp, 30 hp gives 30*19/60+1 = 10, 1 hp gives 1 and full health
			// gives 20. Index 0 is kept for a dead enemy on the next line.
			int factor = enemy.getHp() * 19 / enemy.getMaxHealth() + 1;
			if(enemy.getHp() == 0) factor = 0;
			TypedArray imgs = row.getResources().obtainTypedArray(R.array.health_images);
			// If the array has no entry at that index, hp0 is used instead.
			holder.health.setImageResource(imgs.getResourceId(factor, R.drawable.hp0));
			// A TypedArray must be recycled after use, so it is released as soon as the id has
			// been read.
			imgs.recycle();
			holder.healthText.setText("" + enemy.getHp());
			// A new EffectAdapter is built on every bind from the enemy's current effect list, so
			// the grid shows effects added or removed since the last draw.
			EffectAdapter adapter = new EffectAdapter(context, R.layout.effect_grid, enemy.getEffects().getEffects());
			holder.effects.setNumColumns(3); 
			holder.effects.setAdapter(adapter);
			// The inner effects grid is made unfocusable so it does not take focus from the outer
			// row.
			holder.effects.setFocusable(false);
			holder.effects.setFocusableInTouchMode(false);
			holder.effects.invalidateViews();
		}
		else {
			holder.name.setText("");
			holder.img.setBackgroundResource(R.drawable.non_being);
			holder.health.setImageResource(R.drawable.hp_no);
			holder.healthText.setText("");
			holder.effects.setAdapter(null);
			holder.effects.invalidateViews();
		}
		return row;
	}

	static class EnemyHolder {
		ImageView img;
		TextView name;
		ImageView health;
		TextView healthText;
		GridView effects;
	}
}
