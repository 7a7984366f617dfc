/*
 * Runs one arena battle screen: it sets up the unit and enemy grids from the shared Arena, builds
 * a turn queue and moves each being's turn forward through refresh. The queue, selectedSkill,
 * selectedRange, end and started are shared between the grid click handlers and the turn methods.
 * Picking a skill in selectSkill marks the reachable columns, and a click on a grid cell then
 * applies that skill and calls endTurn. Each refresh first runs checkPositions, which clears the
 * dead, opens the win or loss screen when one side is wiped out, and slides survivors toward the
 * front columns.
 */
package com.soltabex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltabex.adapters.EnemyBattleAdapter;
import com.soltabex.adapters.SkillAdapter;
import com.soltabex.adapters.UnitBattleAdapter;
import com.soltabex.mainClasses.Arena;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.SpeedComparator;
import com.soltabex.mainClasses.Unit;
import com.soltabex.skills.AttackSkill;
import com.soltabex.skills.HealSkill;
import com.soltabex.skills.MultiRowAttackSkill;
import com.soltabex.skills.SelfSkill;
import com.soltabex.skills.Skill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Both grids hold six cells in three columns, so indices 0-2 are the top row, 3-5 the bottom row,
 * and index%3 is the column; column 2 is the front for units and column 0 the front for enemies.
 */
public class ArenaBattleActivity extends BattleActivity implements View.OnClickListener{

	/**
	 * The Arena singleton supplies the units, their order and the current battle, so slot changes
	 * made here must be mirrored into it.
	 */
	protected Arena arena;

	/**
	 * The listeners registered here apply the skill chosen in selectSkill; selectedSkill starts as
	 * a plain Skill, which matches none of the subclass checks, so clicks do nothing until a skill
	 * is picked.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.activity_battle);
		end = false;
		started = false;

		portrait = (ImageView) findViewById(R.id.portrait);
		name = (TextView) findViewById(R.id.name);
		skip = (ImageView) findViewById(R.id.skip_turn);
		skip.setOnClickListener(this);

		unitsGrid = (GridView) findViewById(R.id.units_positions);
		unitsGrid.setNumColumns(3);

		animation = new ImageView[5];
		animation[0] = (ImageView)findViewById(R.id.animation0);
		animation[1] = (ImageView)findViewById(R.id.animation1);
		animation[2] = (ImageView)findViewById(R.id.animation2);
		animation[3] = (ImageView)findViewById(R.id.animation3);
		animation[4] = (ImageView)findViewById(R.id.animation4);

		// Cells 0-2 of range mark the unit-side columns and cells 3-5 the enemy-side columns;
		// selectedRange holds one flag per column of whichever side the chosen skill targets.
		range = new ImageView[6];
		selectedRange = new Boolean[3];
		range[0] = (ImageView)findViewById(R.id.range1);
		range[1] = (ImageView)findViewById(R.id.range2);
		range[2] = (ImageView)findViewById(R.id.range3);
		range[3] = (ImageView)findViewById(R.id.range4);
		range[4] = (ImageView)findViewById(R.id.range5);
		range[5] = (ImageView)findViewById(R.id.range6);

		stats_attack = (TextView)findViewById(R.id.stats_attack);
		stats_heal = (TextView)findViewById(R.id.stats_heal);

		enemiesGrid = (GridView) findViewById(R.id.enemies_positions);
		enemiesGrid.setNumColumns(3);

		skillsGrid = (GridView) findViewById(R.id.skills);

		selectedSkill = new Skill();

		units_positions = new ArrayList<Unit>();

		arena = Arena.getInstance();
		event = arena.getBattle();

		// units_positions mirrors the arena's six ordered slots and backs the unit grid, so index
		// i here is arena order i.
		for(int i = 0; i < 6; ++i){
			units_positions.add(arena.getWithOrder(i));
		}

		unitAdapter = new UnitBattleAdapter(this, R.layout.being_battle_grid, units_positions);
		enemyAdapter = new EnemyBattleAdapter(this, R.layout.being_battle_grid, event.getEnemies());

		unitsGrid.setAdapter(unitAdapter);
		unitsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A self skill only fires when the clicked cell holds the acting unit itself,
				// checked by reference; a click on any other cell leaves the turn open.
				if(selectedSkill != null && selectedSkill instanceof SelfSkill){
					if(queue.peek() == units_positions.get((int) id)){

						queue.peek().useSkill(selectedSkill, queue.peek());

						ImageView anim = getAnimation();

						// The offsets of 22 and 10 place the effect over the clicked cell, whose
						// position is relative to its grid, so the grid's own position is added.
						anim.setX(unitsGrid.getChildAt((int)id).getX() + unitsGrid.getX() + 22);
						anim.setY(unitsGrid.getChildAt((int)id).getY() + unitsGrid.getY() + 10);

						anim.setBackgroundResource(R.drawable.heal_animation);
						((AnimationDrawable) anim.getBackground()).stop();
						((AnimationDrawable) anim.getBackground()).start();

						// Finds the acting unit's cell and restarts its body and profession
						// animations so the caster visibly acts.
						for(int i = 0; i < unitsGrid.getCount(); ++i){
							if(unitsGrid.getItemAtPosition(i) == queue.peek()){
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).stop();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).start();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).stop();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).start();
								playSound(queue.peek().getBuffSound());
							}
						}
						// Clearing the skill stops a second click from reusing it before endTurn
						// moves the queue on.
						selectedSkill = null;
						endTurn();
					}
				}else{
					// A heal needs the clicked column to be in range and the cell to hold a real
					// unit, not an empty placeholder.
					if(selectedSkill != null && selectedSkill instanceof HealSkill && selectedRange[(int)(id%3)] && !units_positions.get((int)id).isEmpty()){
						queue.peek().useSkill(selectedSkill, units_positions.get((int)id));

						ImageView anim = getAnimation();

						anim.setX(unitsGrid.getChildAt((int)id).getX() + unitsGrid.getX() + 22);
						anim.setY(unitsGrid.getChildAt((int)id).getY() + unitsGrid.getY() + 10);

						anim.setBackgroundResource(R.drawable.heal_animation);
						((AnimationDrawable) anim.getBackground()).stop();
						((AnimationDrawable) anim.getBackground()).start();

						for(int i = 0; i < unitsGrid.getCount(); ++i){
							if(unitsGrid.getItemAtPosition(i) == queue.peek()){
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).stop();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).start();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).stop();
								((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).start();
								playSound(queue.peek().getBuffSound());
							}
						}
						selectedSkill = null;
						endTurn();
					}

				}
			}
		});

		enemiesGrid.setAdapter(enemyAdapter);
		enemiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// An attack is accepted only on a non-empty enemy cell whose column was marked
				// reachable in selectSkill.
				if(selectedSkill != null && selectedSkill instanceof AttackSkill && selectedRange[(int)(id%3)] && !event.getEnemies().get((int) id).isEmpty()){
					int rowStart;
					// Enemy indices 3-5 are the bottom row, so rowStart is the first index of the
					// clicked row.
					if(id >= 3){
						rowStart = 3;
					}else{
						rowStart = 0;
					}
					// This kind of skill hits every reachable, occupied cell in the clicked row,
					// each getting its own roll and effect; for example a click on 4 with columns
					// 0 and 1 in range strikes 3 and 4.
					if(selectedSkill instanceof MultiRowAttackSkill){
						for(int i = 0; i < 3; ++i){
							if(selectedRange[i] && !event.getEnemies().get(rowStart + i).isEmpty()){
								int result = queue.peek().useSkill(selectedSkill, event.getEnemies().get(rowStart + i));

								ImageView anim = getAnimation();

								anim.setX(enemiesGrid.getChildAt(rowStart + i).getX() + enemiesGrid.getX() + 22);
								anim.setY(enemiesGrid.getChildAt(rowStart + i).getY() + enemiesGrid.getY() + 10);
								// The result code picks the effect: 0 hit, 1 miss, 2 dodge, 3
								// critical; any other value shows and plays nothing. A hit that
								// kills shows no damage effect, since checkPositions later plays
								// the death one.
								if(result == 0){
									if(event.getEnemies().get(rowStart + i).isAlive()){
										anim.setBackgroundResource(R.drawable.damage_animation);
										((AnimationDrawable) anim.getBackground()).stop();
										((AnimationDrawable) anim.getBackground()).start();
									}
									playSound(queue.peek().getAttackSound());
								}else if(result == 1){
									anim.setBackgroundResource(R.drawable.miss_animation);
									((AnimationDrawable) anim.getBackground()).stop();
									((AnimationDrawable) anim.getBackground()).start();
									playSound(queue.peek().getMissSound());
								}else if(result == 2){
									anim.setBackgroundResource(R.drawable.dodge_animation);
									((AnimationDrawable) anim.getBackground()).stop();
									((AnimationDrawable) anim.getBackground()).start();
									playSound(queue.peek().getMissSound());
								}else if(result == 3){
									anim.setBackgroundResource(R.drawable.critic_animation);
									((AnimationDrawable) anim.getBackground()).stop();
									((AnimationDrawable) anim.getBackground()).start();
									playSound(queue.peek().getCritSound());
								}
							}
						}
					}else{
						int result = queue.peek().useSkill(selectedSkill, event.getEnemies().get((int) id));

						ImageView anim = getAnimation();

						anim.setX(enemiesGrid.getChildAt((int)id).getX() + enemiesGrid.getX() + 22);
						anim.setY(enemiesGrid.getChildAt((int)id).getY() + enemiesGrid.getY() + 10);
						if(result == 0){
							if(event.getEnemies().get((int) id).isAlive()){
								anim.setBackgroundResource(R.drawable.damage_animation);
								((AnimationDrawable) anim.getBackground()).stop();
								((AnimationDrawable) anim.getBackground()).start();
							}
							playSound(queue.peek().getAttackSound());
						}else if(result == 1){
							anim.setBackgroundResource(R.drawable.miss_animation);
							((AnimationDrawable) anim.getBackground()).stop();
							((AnimationDrawable) anim.getBackground()).start();
							playSound(queue.peek().getMissSound());
						}else if(result == 2){
							anim.setBackgroundResource(R.drawable.dodge_animation);
							((AnimationDrawable) anim.getBackground()).stop();
							((AnimationDrawable) anim.getBackground()).start();
							playSound(queue.peek().getMissSound());
						}else if(result == 3){
							anim.setBackgroundResource(R.drawable.critic_animation);
							((AnimationDrawable) anim.getBackground()).stop();
							((AnimationDrawable) anim.getBackground()).start();
							playSound(queue.peek().getCritSound());
						}
					}
				
					// Restarts the attacker's cell animations once, after all targets are handled.
					for(int i = 0; i < unitsGrid.getCount(); ++i){
						if(unitsGrid.getItemAtPosition(i) == queue.peek()){
							((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).stop();
							((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).start();
							((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).stop();
							((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).start();
						}
					}
					selectedSkill = null;
					endTurn();
				}
			}
		});

		// Only occupied slots take turns, so empty placeholders from both sides are left out of
		// the turn order.
		ArrayList<Being> list = new ArrayList<Being>();

		for(Unit x: arena.getUnits()){
			if(!x.isEmpty()){
				list.add(x);
			}
		}

		for(Enemy x: event.getEnemies()){
			if(!x.isEmpty()){
				list.add(x);
			}
		}

		Collections.sort(list, new SpeedComparator());

		// A restored queue is used as saved, so the sorted list built above only matters for a
		// fresh battle.
		if(savedInstanceState == null){
			queue = new LinkedList<Being>();
			queue.addAll(list);
			// null marks the end of a round
			queue.add(null);
		}else{
			queue = (Queue<Being>) savedInstanceState.getSerializable("Queue");
		}

		// Up to three sounds can play at once.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

		// Starts the first turn from the head of the queue.
		refresh();
	}

	/**
	 * Only a unit at the head of the queue can choose skills; the index picks from its
	 * profession's skill array, and the attack or heal stats text replaces the other.
	 */
	@Override
	void selectSkill(int position) {
		if(queue.peek() instanceof Unit){
			selectedSkill = ((Unit)queue.peek()).getProfession().getSkills()[position];

			if(selectedSkill instanceof AttackSkill){
				stats_attack.setText(selectedSkill.getStats(getResources(), queue.peek()));
				stats_heal.setText("");
			}else{
				stats_heal.setText(selectedSkill.getStats(getResources(), queue.peek()));
				stats_attack.setText("");
			}

			if(selectedSkill instanceof AttackSkill){
				// Distance counts cells from the attacker to an enemy column: a unit in column 1
				// has distanceToFront 1, so enemy columns 0, 1 and 2 sit at distances 2, 3 and 4,
				// and a range of 1 to 2 reaches column 0 only.
				int distanceToFront = 2 -  (arena.getPosition((Unit)queue.peek())%3);
				for(int i = 0; i < 3; ++i){
					if(selectedSkill.getRangeMin() <= i+1+distanceToFront && selectedSkill.getRangeMax() >= i+1+distanceToFront){
						range[i+3].setImageResource(R.drawable.range);
						selectedRange[i] = true;
					}else{
						range[i+3].setImageResource(R.drawable.no_range);
						selectedRange[i] = false;
					}
					range[i].setImageResource(R.drawable.no_range);
				}
			}else if(selectedSkill instanceof SelfSkill){
				for(int i = 0; i < 6; ++i){
					range[i].setImageResource(R.drawable.no_range);
				}
			}else if(selectedSkill instanceof HealSkill){
				// Heal range is the column gap on the unit side: a healer in column 1 with range 0
				// to 1 reaches all three columns, and a range of 0 includes the healer's own
				// column.
				int column = arena.getPosition((Unit)queue.peek())%3;

				for(int i = 0; i < 3; ++i){
					if(selectedSkill.getRangeMin() <= Math.abs(i - column) && selectedSkill.getRangeMax() >= Math.abs(i - column)){
						range[i].setImageResource(R.drawable.range);
						selectedRange[i] = true;
					}else{
						range[i].setImageResource(R.drawable.no_range);
						selectedRange[i] = false;
					}
					range[i+3].setImageResource(R.drawable.no_range);
				}
			}

		}
	}

	/**
	 * Drives the turn at the head of the queue; started ensures startTurn runs only once per turn,
	 * even when refresh is called again during that turn.
	 */
	@Override
	void refresh() {
		checkPositions();
		if(!end){
			if(queue.peek() != null){
				stats_attack.setText("");
				stats_heal.setText("");
				if(!started){
					queue.peek().startTurn();
				}
				started = true;
				// A dead being at the head is dropped and the next one tried at once; a stunned
				// one loses its turn through endTurn.
				if(queue.peek().isAlive()){
					if(!queue.peek().isStuned()){
						if(queue.peek() instanceof Unit){
							Unit active = (Unit) queue.peek();
							portrait.setBackgroundResource(active.getPortraitImage());
							portrait.setImageResource(active.getProfession().getPortraitImage());
							name.setText(active.getName());
							Skill[] skills = active.getProfession().getSkills();
							skillAdapter = new SkillAdapter(this, R.layout.skill_grid, skills);
							skillsGrid.setNumColumns(skills.length);
							skillsGrid.setAdapter(skillAdapter);
							skillsGrid.invalidateViews();
							// The skill grid is rebuilt each unit turn because professions carry
							// different skill arrays.
							skillsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
									selectSkill((int)id);
								}
							});
						}else if(queue.peek() instanceof Enemy){
							portrait.setImageDrawable(null);
							portrait.setBackgroundResource(R.drawable.por_no_profession);
							name.setText(((Enemy)queue.peek()).getName());
							skillsGrid.setAdapter(null);
							skillsGrid.invalidateViews();
							delayEnemyTurn();
						}
						// Range markers from the last turn are cleared, and both grids redraw to
						// show new health and positions.
						for(int i = 0; i < 6; ++i){
							range[i].setImageResource(R.drawable.no_range);
						}
						enemiesGrid.invalidateViews();
						unitsGrid.invalidateViews();
					}else{
						endTurn();
					}
				}else{
					queue.poll();
					started = false;
					refresh();
				}
			}else{
				// The null marker means a round has ended: every arena unit gains 10 exhaustion
				// before endTurn moves past the marker.
				for(Unit x: arena.getUnits()){
					x.getExhaustion().increase(10);
				}
				endTurn();
			}
		}
	}

	/**
	 * Sets end to decide the battle: it stays true only if no occupied slot is alive. Units are
	 * checked first, so if both sides are wiped out, the loss screen wins.
	 */
	@Override
	void checkPositions() {
		end = true;
		for(int i = 0; i < 6; ++i){
			if(!units_positions.get(i).isEmpty()){
				if(units_positions.get(i).isAlive()){
					end = false;
				}else{
					// A dead unit gets a death effect and sound, then its slot is emptied both
					// here and in the arena order.
					ImageView anim = getAnimation();
					anim.setX(unitsGrid.getChildAt(i).getX() + unitsGrid.getX() + 12);
					anim.setY(unitsGrid.getChildAt(i).getY() + unitsGrid.getY() + 10);
					anim.setBackgroundResource(R.drawable.death_animation);
					((AnimationDrawable) anim.getBackground()).stop();
					((AnimationDrawable) anim.getBackground()).start();
					playSound(units_positions.get(i).getDieSound());
					units_positions.set(i, new Unit());
					arena.killWithOrder(i);
				}
			}
		}

		if(end){
			Intent intent = new Intent(this, LostArenaActivity.class);
			this.startActivity(intent);
			finish();
		}else{
			end = true;
			ArrayList<Enemy> enemies = event.getEnemies();
			for(int i = 0; i < enemies.size(); ++i){
				if(!enemies.get(i).isEmpty()){
					if(enemies.get(i).isAlive()){
						end = false;
					}else{
						ImageView anim = getAnimation();
						anim.setX(enemiesGrid.getChildAt(i).getX() + enemiesGrid.getX() + 22);
						anim.setY(enemiesGrid.getChildAt(i).getY() + enemiesGrid.getY() + 10);
						anim.setBackgroundResource(R.drawable.death_animation);
						((AnimationDrawable) anim.getBackground()).stop();
						((AnimationDrawable) anim.getBackground()).start();
						playSound(enemies.get(i).getDieSound());
						// Dead enemies are only replaced with empty ones; there is no arena
						// bookkeeping for them.
						enemies.set(i, new Enemy());
					}
				}
			}
			if(end){
				Intent intent = new Intent(this, WinArenaActivity.class);
				this.startActivity(intent);
				finish();
			}else{
				// Compaction toward column 2: when both front unit cells are empty, the top middle
				// unit moves up, or else the bottom middle cell shifts forward even if it is
				// empty.
				if(units_positions.get(2).isEmpty() && units_positions.get(5).isEmpty()){
					if(!units_positions.get(1).isEmpty()){
						units_positions.set(2, units_positions.get(1));
						units_positions.set(1, new Unit());
						arena.switchOrder(2, 1);
					}else{
						units_positions.set(5, units_positions.get(4));
						units_positions.set(4, new Unit());
						arena.switchOrder(5, 4);
					}
				}
				// Column 1 is then filled from column 0 in the same way.
				if(units_positions.get(1).isEmpty() && units_positions.get(4).isEmpty()){
					if(!units_positions.get(0).isEmpty()){
						units_positions.set(1, units_positions.get(0));
						units_positions.set(0, new Unit());
						arena.switchOrder(1, 0);
					}else{
						units_positions.set(4, units_positions.get(3));
						units_positions.set(3, new Unit());
						arena.switchOrder(4, 3);
					}
				}
				// Repeating the first step lets a unit pulled into column 1 reach the front in the
				// same call, so a lone unit at 0 ends at 2 after one pass.
				if(units_positions.get(2).isEmpty() && units_positions.get(5).isEmpty()){
					if(!units_positions.get(1).isEmpty()){
						units_positions.set(2, units_positions.get(1));
						units_positions.set(1, new Unit());
						arena.switchOrder(2, 1);
					}else{
						units_positions.set(5, units_positions.get(4));
						units_positions.set(4, new Unit());
						arena.switchOrder(5, 4);
					}
				}
				// Enemies are compacted the same way toward their front column 0: first 1 into 0,
				// then 2 into 1, then 1 into 0 again.
				if(enemies.get(0).isEmpty() && enemies.get(3).isEmpty()){
					if(!enemies.get(1).isEmpty()){
						enemies.set(0, enemies.get(1));
						enemies.set(1, new Enemy());
					}else{
						enemies.set(3, enemies.get(4));
						enemies.set(4, new Enemy());
					}
				}
				if(enemies.get(1).isEmpty() && enemies.get(4).isEmpty()){
					if(!enemies.get(2).isEmpty()){
						enemies.set(1, enemies.get(2));
						enemies.set(2, new Enemy());
					}else{
						enemies.set(4, enemies.get(5));
						enemies.set(5, new Enemy());
					}
				}
				if(enemies.get(0).isEmpty() && enemies.get(3).isEmpty()){
					if(!enemies.get(1).isEmpty()){
						enemies.set(0, enemies.get(1));
						enemies.set(1, new Enemy());
					}else{
						enemies.set(3, enemies.get(4));
						enemies.set(4, new Enemy());
					}
				}
			}
		}
	}

	/**
	 * A request with code 1 that returns RESULT_OK counts as a loss and goes to the loss screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{  
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(this, LostArenaActivity.class);
				this.startActivity(intent);
				finish();
			}
		}
	} 

}
