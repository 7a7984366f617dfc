/*
 * Runs an enemy's automatic battle turn. makeTurn draws a random skill and hands it to useSkill,
 * which picks a legal target in the units or enemies grid, applies the skill and plays the
 * matching overlay animation and sound. When useSkill finds no target it returns -1, and makeTurn
 * then walks the skill array from the start until one succeeds. Random choices come from the
 * shared generator in Game.
 */
package com.soltabex.mainClasses;

import android.graphics.drawable.AnimationDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.soltabex.BattleActivity;
import com.soltabex.R;
import com.soltabex.skills.AttackSkill;
import com.soltabex.skills.HealSkill;
import com.soltabex.skills.MultiRowAttackSkill;
import com.soltabex.skills.Skill;

import java.util.ArrayList;
import java.util.Random;

public class Enemy extends Being{
	
	private int exp;
	private Reserves reserves;
	/**
	 * Must be non-empty before makeTurn runs: nextInt(skills.length) throws for length zero, and
	 * the no-arg constructor leaves the array null.
	 */
	private Skill[] skills;	
	
	public Enemy()
	{
		super();
	}
	
	public Enemy(int minDmg, int maxDmg, int acc, int cri, int spd, int dod, int minDef, int maxDef, int maxHealth, int[] resistance, int exp, int gold, int wood, int stone, int iron, Skill[] skills)
	{
		super(minDmg, maxDmg, acc, cri, spd, dod, minDef, maxDef, maxHealth, resistance);
		this.exp = exp;
		reserves = new Reserves(gold, wood, stone, iron);
		this.skills = skills;
	}
	
	@Override
	public boolean isEmpty()
	{
		return true;
	}
	
	@Override
	public int getImage()
	{
		return R.drawable.non_being;
	}
	
	public int getName()
	{
		return R.string.empty;
	}
	
	public Reserves getReserves()
	{
		return reserves;
	}
	
	public int getExp()
	{
		return exp;
	}
	
	/**
	 * pos is the enemy's index in enemiesGrid, and pos%3 turns it into a column from 0 to 2 for
	 * range checks. s starts at -1, so if the random pick succeeds at once, the check below still
	 * sees s<skills.length and plays the enemy's animation.
	 */
	public void makeTurn(GridView unitsGrid, GridView enemiesGrid, int pos, ImageView[] animation)
	{
		Random generator = Game.getGenerator();
		int s = -1;
		Skill skill = skills[generator.nextInt(skills.length)];
		// if the random skill has no target, try every skill in order
		while(useSkill(unitsGrid, enemiesGrid, pos%3, skill, animation) == -1)
		{
			// s runs 0,1,2... and may retry the skill already drawn; once every index has returned
			// -1, s equals skills.length and the enemy's animation is not restarted.
			if(++s >= skills.length)
				break;
			skill = skills[s];
		}
		// The enemy's own frame animation is restarted only when getChildAt gives a view for pos
		// and that view holds the img child.
		if(s<skills.length && enemiesGrid.getChildAt(pos)!=null && enemiesGrid.getChildAt(pos).findViewById(R.id.img) != null)
		{
			((AnimationDrawable)enemiesGrid.getChildAt(pos).findViewById(R.id.img).getBackground()).stop();
			((AnimationDrawable)enemiesGrid.getChildAt(pos).findViewById(R.id.img).getBackground()).start();
		}
	}
	
	/**
	 * Returns -1 when the skill has no valid target, so makeTurn can try another. Otherwise it
	 * returns the code from Skill.use, where 0, 1, 2 and 3 select the damage, miss, dodge and
	 * critic animations. The units grid is read as two rows of three (cells 0-2 and 3-5), and
	 * distance i maps to column 3-i in each row: i=1 gives cells 2 and 5, and i=3 gives 0 and 3.
	 */
	private int useSkill(GridView unitsGrid, GridView enemiesGrid, int pos, Skill skill, ImageView[] animation)
	{
		if(skill instanceof MultiRowAttackSkill)
		{
			ArrayList<Integer> possible = new ArrayList<Integer>();
			Unit tmp; Unit tmp2; int i = skill.getRangeMin()-pos;
			// Only rangeMin is used, and i is limited to 1 or 2, so the partner cell 3-i-1 stays
			// in the same row. Example: pos=0 and rangeMin=2 give i=2, so the candidates are cells
			// 1 and 4, each needing a living unit at 0 or 3 as well.
			if(i>=1 &&i<=2)
			{
				tmp = (Unit) unitsGrid.getItemAtPosition(3-i);
				tmp2 = (Unit) unitsGrid.getItemAtPosition(3-i-1);
				if(!tmp.isEmpty() && tmp.isAlive() && !tmp2.isEmpty() && tmp2.isAlive())
					possible.add(3-i);
				tmp = (Unit) unitsGrid.getItemAtPosition(6-i);
				tmp2 = (Unit) unitsGrid.getItemAtPosition(6-i-1);
				if(!tmp.isEmpty() && tmp.isAlive() && !tmp2.isEmpty() && tmp2.isAlive())
					possible.add(6-i);
			}
			if(possible.isEmpty())
				return -1;
			int p = possible.get(Game.getGenerator().nextInt(possible.size()));
			tmp = (Unit) unitsGrid.getItemAtPosition(p);
			int result = skill.use(this, tmp);
			// The sprite is placed from the cell's position inside the grid plus the grid's own
			// position, so it sits over the struck unit.
			animation[0].setX(unitsGrid.getChildAt(p).getX()+unitsGrid.getX()+22);
			animation[0].setY(unitsGrid.getChildAt(p).getY()+unitsGrid.getY()+10);
			if(result == 0)
			{
				if(tmp.isAlive())
				{
					animation[0].setBackgroundResource(R.drawable.damage_animation);
					((AnimationDrawable)animation[0].getBackground()).stop();
					((AnimationDrawable)animation[0].getBackground()).start();
				}
				BattleActivity.getInstance().playSound( getAttackSound() );
			}
			else if(result == 1)
			{
				animation[0].setBackgroundResource(R.drawable.miss_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
			}
			else if(result == 2)
			{
				animation[0].setBackgroundResource(R.drawable.dodge_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
			}
			else if(result == 3)
			{
				animation[0].setBackgroundResource(R.drawable.critic_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getCritSound() );
			}
			
			// the skill also hits the neighbouring unit in the same row
			tmp2 = (Unit) unitsGrid.getItemAtPosition(p-1);
			result = skill.use(this, tmp2);
			animation[1].setX(unitsGrid.getChildAt(p-1).getX()+unitsGrid.getX()+22);
			animation[1].setY(unitsGrid.getChildAt(p-1).getY()+unitsGrid.getY()+10);
			if(result == 0)
			{
				if(tmp2.isAlive())
				{
					animation[1].setBackgroundResource(R.drawable.damage_animation);
					((AnimationDrawable)animation[1].getBackground()).stop();
					((AnimationDrawable)animation[1].getBackground()).start();
				}
				BattleActivity.getInstance().playSound( getAttackSound() );
			}
			else if(result == 1)
			{
				animation[1].setBackgroundResource(R.drawable.miss_animation);
				((AnimationDrawable)animation[1].getBackground()).stop();
				((AnimationDrawable)animation[1].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
			}
			else if(result == 2)
			{
				animation[1].setBackgroundResource(R.drawable.dodge_animation);
				((AnimationDrawable)animation[1].getBackground()).stop();
				((AnimationDrawable)animation[1].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
			}
			else if(result == 3)
			{
				animation[1].setBackgroundResource(R.drawable.critic_animation);
				((AnimationDrawable)animation[1].getBackground()).stop();
				((AnimationDrawable)animation[1].getBackground()).start();
				BattleActivity.getInstance().playSound( getCritSound() );
			}
			// Only the second hit's code reaches makeTurn; the first hit's code only chooses its
			// animation.
			return result;
		}
		else if(skill instanceof AttackSkill)
		{
			ArrayList<Integer> possible = new ArrayList<Integer>();
			Unit tmp;
			int i = skill.getRangeMin()-pos; 
			// Each column distance from rangeMin-pos to rangeMax-pos is tried, and only distances
			// 1 to 3 count. Example: pos=1 with range 1..3 gives i=0,1,2; i=0 is skipped, i=1 adds
			// cells 2 and 5, and i=2 adds cells 1 and 4.
			while( i<=skill.getRangeMax()-pos )
			{
				if(i>=1 && i<=3)
				{
					tmp = (Unit) unitsGrid.getItemAtPosition(3-i);
					if(!tmp.isEmpty() && tmp.isAlive())
						possible.add(3-i);
					tmp = (Unit) unitsGrid.getItemAtPosition(6-i);
					if(!tmp.isEmpty() && tmp.isAlive())
						possible.add(6-i);
				}
				i++;
			}
			if(possible.isEmpty())
				return -1;
			int p = possible.get(Game.getGenerator().nextInt(possible.size()));
			tmp = (Unit) unitsGrid.getItemAtPosition(p);
			int result = skill.use(this, tmp);
			animation[0].setX(unitsGrid.getChildAt(p).getX()+unitsGrid.getX()+22);
			animation[0].setY(unitsGrid.getChildAt(p).getY()+unitsGrid.getY()+10);
			if(result == 0)
			{
				if(tmp.isAlive())
				{
					animation[0].setBackgroundResource(R.drawable.damage_animation);
					((AnimationDrawable)animation[0].getBackground()).stop();
					((AnimationDrawable)animation[0].getBackground()).start();
				}
				BattleActivity.getInstance().playSound( getAttackSound() );
				return result;
			}
			else if(result == 1)
			{
				animation[0].setBackgroundResource(R.drawable.miss_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
				return result;
			}
			else if(result == 2)
			{
				animation[0].setBackgroundResource(R.drawable.dodge_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getMissSound() );
				return result;
			}
			else if(result == 3)
			{
				animation[0].setBackgroundResource(R.drawable.critic_animation);
				((AnimationDrawable)animation[0].getBackground()).stop();
				((AnimationDrawable)animation[0].getBackground()).start();
				BattleActivity.getInstance().playSound( getCritSound() );
				return result;
			}
			return result;
		}
		else if(skill instanceof HealSkill)
		{
			ArrayList<Integer> possible = new ArrayList<Integer>();
			Enemy tmp;
			for(int i = 0; i<enemiesGrid.getAdapter().getCount();i++)
			{
				tmp = (Enemy) enemiesGrid.getItemAtPosition(i);
				// A target must be a non-empty living enemy whose column lies between rangeMin and
				// rangeMax columns from this one, with hp below three quarters of its maximum.
				// With maxHealth 40 the limit is 30, so hp 29 qualifies and hp 30 does not.
				if(!tmp.isEmpty() && tmp.isAlive() && (Math.abs(i % 3 - pos) <= skill.getRangeMax()) && (Math.abs(i % 3 - pos) >= skill.getRangeMin()) && tmp.getHp()<(tmp.getMaxHealth()*0.75))
					possible.add(i);
			}
			if(possible.isEmpty())
				return -1;
			int p = possible.get(Game.getGenerator().nextInt(possible.size()));
			tmp = (Enemy)enemiesGrid.getItemAtPosition(p);
			skill.use(this, tmp);
			animation[0].setX(enemiesGrid.getChildAt(p).getX()+enemiesGrid.getX()+22);
			animation[0].setY(enemiesGrid.getChildAt(p).getY()+enemiesGrid.getY()+10);
			animation[0].setBackgroundResource(R.drawable.heal_animation);
			((AnimationDrawable)animation[0].getBackground()).stop();
			((AnimationDrawable)animation[0].getBackground()).start();
			BattleActivity.getInstance().playSound( getBuffSound() );
			// The value from skill.use is dropped, and a heal that found a target reports 0.
			return 0;
		}
		return -1;
	}
	
}
