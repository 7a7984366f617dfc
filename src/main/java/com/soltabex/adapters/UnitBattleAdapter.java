/*
 * Fills each row of a battle unit list from a List of Unit: portrait, profession icon, name,
 * health bar image, health number, effects grid and exhaustion. getView reuses recycled rows
 * through a UnitHolder kept in the row tag. Both branches rewrite every holder view, so a recycled
 * row never shows an earlier unit's values. Empty units get placeholder images and blank text.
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
import com.soltabex.mainClasses.Unit;

import java.util.List;

public class UnitBattleAdapter extends ArrayAdapter<Unit>{

	/**
	 * Must be an Activity, because getView casts it to reach the layout inflater.
	 */
	Context context;
	int layoutResourceId;
	List<Unit> data = null;
	
	public UnitBattleAdapter(Context context, int layoutResourceId, List<Unit> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		UnitHolder holder;
		// The view lookups run only when a row is first inflated; later binds read them back from
		// the tag.
		if(row == null) {
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new UnitHolder();
			holder.img = (ImageView)row.findViewById(R.id.img);
			holder.imgProf = (ImageView)row.findViewById(R.id.img_prof);
			holder.name = (TextView)row.findViewById(R.id.name);
			holder.health = (ImageView)row.findViewById(R.id.health);
			holder.healthText = (TextView)row.findViewById(R.id.health_text);
			holder.effects = (GridView)row.findViewById(R.id.effects);
			holder.exhaustion = (TextView)row.findViewById(R.id.exhaustion);
			
			row.setTag(holder);
		} else {
			holder = (UnitHolder)row.getTag();
		}
		
		Unit unit = data.get(position);
		int place = 0;
		if(!unit.isEmpty()) {
			holder.name.setText(unit.getName());
			holder.imgProf.setBackgroundResource(unit.getProfession().getImage());
			holder.img.setBackgroundResource(unit.getImage());
			
			// Map current health onto one of the health bar images; index 0 is reserved for zero health
			place = (19*unit.getHp()/unit.getMaxHealth())+1;
			// Worked example: hp 50 of 100 gives 19*50/100 = 9 with integer division, plus 1 is
			// 10; full health gives 20; hp 0 would give 1 from the formula, so it is forced down
			// to index 0.
			if(unit.getHp()==0) {
				place = 0;
			}
			TypedArray ta = row.getResources().obtainTypedArray(R.array.health_images);
			
			// An index with no resource in health_images falls back to hp0; recycle hands the
			// TypedArray back for reuse and must come after the lookup.
			holder.health.setImageResource(ta.getResourceId(place, R.drawable.hp0));
			ta.recycle();
			
			holder.healthText.setText(""+unit.getHp());
			// A new EffectAdapter is built on every bind, so the grid lists this unit's current
			// effects rather than those of a row's earlier unit.
			EffectAdapter eAdapter = new EffectAdapter(context, R.layout.effect_grid, unit.getEffects().getEffects());
			holder.effects.setNumColumns(3);
			holder.effects.setAdapter(eAdapter);
			// The grid is made non-focusable so it does not take focus away from the row.
			holder.effects.setFocusable(false);
			holder.effects.setFocusableInTouchMode(false);
			holder.effects.invalidateViews();
			
			holder.exhaustion.setText(""+unit.getExhaustion().getExhaustion());			
		} else {
			holder.name.setText("");
			holder.img.setBackgroundResource(R.drawable.non_being);
			holder.imgProf.setBackgroundResource(R.drawable.non_being);
			holder.health.setImageResource(R.drawable.hp_no);
			holder.healthText.setText("");
			// Clearing the adapter removes effects left over from the unit that used this row
			// before.
			holder.effects.setAdapter(null);
			holder.effects.invalidateViews();
			holder.exhaustion.setText("");
		}
		return row;
	}
	
	static class UnitHolder {
		GridView effects;
		TextView healthText;
		TextView exhaustion;
		TextView name;
		ImageView img;
		ImageView imgProf;
		ImageView health;
	}
}
