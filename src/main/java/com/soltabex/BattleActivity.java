/*
 * Runs one turn-based battle between the stored adventure's units and the enemies of the event
 * passed in the intent, each side laid out as six grid slots in two rows of three columns. A queue
 * holds every non-empty being in SpeedComparator order plus a null marker for the end of a round.
 * Each change of turn goes through refresh, which first calls checkPositions to remove the dead,
 * decide win or loss and shift survivors toward the front column. It then shows the acting unit's
 * skills or schedules the enemy's move. For a unit, selectSkill fills selectedRange, a grid tap
 * applies the skill, and endTurn rotates the queue and calls refresh again.
 */
package com.soltabex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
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
import com.soltabex.analytics.AnalyticActivity;
import com.soltabex.events.BattleEvent;
import com.soltabex.mainClasses.Adventure;
import com.soltabex.mainClasses.Being;
import com.soltabex.mainClasses.Enemy;
import com.soltabex.mainClasses.Game;
import com.soltabex.mainClasses.Settings;
import com.soltabex.mainClasses.SpeedComparator;
import com.soltabex.mainClasses.Unit;
import com.soltabex.skills.AttackSkill;
import com.soltabex.skills.HealSkill;
import com.soltabex.skills.MultiRowAttackSkill;
import com.soltabex.skills.SelfSkill;
import com.soltabex.skills.Skill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps a static reference to the live battle screen so other code can reach it through
 * getInstance; onCreate sets it and onDestroy clears it.
 */
public class BattleActivity extends AnalyticActivity implements View.OnClickListener {

    /**
     * Set only when onCreate finds an adventure, and cleared in onDestroy only if it still points
     * at this activity, so a newer instance is not wiped out.
     */
    protected static BattleActivity instance = null;

    //Attributes
    protected BattleEvent event;
    /**
     * Read from the Game singleton in onCreate; when it is null the whole battle setup is skipped.
     */
    protected Adventure adventure;
    /**
     * The skill chosen by the acting unit; the grid listeners act only on a non-null value of the
     * matching skill subclass, and every action sets it back to null.
     */
    protected Skill selectedSkill;
    /**
     * Turn order: the head is the acting being, and a null entry marks the end of a round; dead
     * beings are removed from the queue when they reach the head.
     */
    protected Queue<Being> queue;
    /**
     * Set by checkPositions; while true, refresh does nothing more because the result screen has
     * already been started.
     */
    protected Boolean end;
    /**
     * True once startTurn has run for the current head, so a later refresh for the same turn does
     * not call it again; endTurn and the dead-head branch reset it.
     */
    protected Boolean started;

    //Views
    protected ImageView portrait;
    protected TextView name;
    protected ImageView skip;
    protected GridView skillsGrid;
    protected GridView unitsGrid;
    /**
     * Six range indicators: indexes 0 to 2 mark the three unit columns (for heals) and 3 to 5 mark
     * the three enemy columns (for attacks).
     */
    protected ImageView[] range;
    /**
     * One flag per column, filled by selectSkill; both grid listeners test it with id % 3, so the
     * same three flags describe unit columns for heals and enemy columns for attacks.
     */
    protected Boolean[] selectedRange;
    protected TextView stats_attack;
    protected TextView stats_heal;
    protected ImageView[] animation;
    protected GridView enemiesGrid;

    //Adapters
    protected SkillAdapter skillAdapter;
    protected UnitBattleAdapter unitAdapter;
    protected EnemyBattleAdapter enemyAdapter;

    //Temporal arrays to show the grids.
    protected ArrayList<Unit> units_positions;

    //Index of the last used animation view
    protected int currentAnimation = 0;
    /**
     * Created with room for three streams at once; playSound loads each sound into it on demand.
     */
    protected SoundPool soundPool;
    /**
     * Holds the handler from the latest delayEnemyTurn call so onDestroy can drop its pending
     * enemy move.
     */
    protected Handler handler;

    /**
     * With parent true, only AnalyticActivity's onCreate runs and the battle setup below is
     * skipped; with false, the full battle setup runs.
     */
    protected void onCreate(Bundle savedInstanceState, boolean parent) {

        if (parent)
            super.onCreate(savedInstanceState);
        else
            onCreate(savedInstanceState);
    }

    /**
     * Builds the screen, the grids and their tap handlers, and the turn queue, then starts the
     * first turn through refresh.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no adventure is stored, only the superclass setup runs: no layout is set and no
        // turn is started.
        adventure = Game.getInstance().getAdventure();
        //If there is a stored adventure on the memory
        if (adventure != null) {

            instance = this;

            setContentView(R.layout.activity_battle);

            //Initialize data.
            end = false;
            started = false;

            portrait = (ImageView) findViewById(R.id.portrait);
            name = (TextView) findViewById(R.id.name);
            skip = (ImageView) findViewById(R.id.skip_turn);
            skip.setOnClickListener(this);
            unitsGrid = (GridView) findViewById(R.id.units_positions);
            unitsGrid.setNumColumns(3);

            // Five overlay views that getAnimation hands out in rotation, so up to five effects
            // can play at the same time.
            animation = new ImageView[5];
            animation[0] = (ImageView) findViewById(R.id.animation0);
            animation[1] = (ImageView) findViewById(R.id.animation1);
            animation[2] = (ImageView) findViewById(R.id.animation2);
            animation[3] = (ImageView) findViewById(R.id.animation3);
            animation[4] = (ImageView) findViewById(R.id.animation4);

            range = new ImageView[6];
            selectedRange = new Boolean[3];
            range[0] = (ImageView) findViewById(R.id.range1);
            range[1] = (ImageView) findViewById(R.id.range2);
            range[2] = (ImageView) findViewById(R.id.range3);
            range[3] = (ImageView) findViewById(R.id.range4);
            range[4] = (ImageView) findViewById(R.id.range5);
            range[5] = (ImageView) findViewById(R.id.range6);

            stats_attack = (TextView) findViewById(R.id.stats_attack);
            stats_heal = (TextView) findViewById(R.id.stats_heal);

            enemiesGrid = (GridView) findViewById(R.id.enemies_positions);
            enemiesGrid.setNumColumns(3);
            skillsGrid = (GridView) findViewById(R.id.skills);
            // Starts as a plain Skill rather than null, so no grid tap matches the attack, heal or
            // self branches until a unit picks one of its skills.
            selectedSkill = new Skill();

            // Six-slot copy of the adventure's unit order, indexed like the units grid (column =
            // index % 3, column 2 is the front); checkPositions keeps it in step with the
            // adventure through killWithOrder and switchOrder.
            units_positions = new ArrayList<>();

            //Get the event passed in the intent.
            event = (BattleEvent) getIntent().getSerializableExtra("Event");

            //Set adapters and listeners
            for (int i = 0; i < 6; i++)
                units_positions.add(adventure.getWithOrder(i));

            // The enemy grid is bound directly to the event's enemy list, so the replacements and
            // shifts that checkPositions makes in that list show up when the grid is invalidated.
            unitAdapter = new UnitBattleAdapter(this, R.layout.being_battle_grid, units_positions);
            enemyAdapter = new EnemyBattleAdapter(this, R.layout.being_battle_grid, event.getEnemies());

            unitsGrid.setAdapter(unitAdapter);
            // Unit-grid taps handle the two skills that target allies, and only for a cell whose
            // position and column meet the skill's rule.
            unitsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // A self skill only fires when the tapped cell holds the acting unit itself,
                    // compared by reference; tapping any other ally does nothing.
                    if (selectedSkill != null && selectedSkill instanceof SelfSkill) {

                        if (queue.peek() == units_positions.get((int) id)) {

                            // The acting unit is both the user and the target.
                            queue.peek().useSkill(selectedSkill, queue.peek());

                            ImageView anim = getAnimation();

                            // The overlay is placed at the cell's position plus the grid's offset,
                            // with a fixed shift into the cell.
                            anim.setX(unitsGrid.getChildAt((int) id).getX() + unitsGrid.getX() + 22);
                            anim.setY(unitsGrid.getChildAt((int) id).getY() + unitsGrid.getY() + 10);
                            anim.setBackgroundResource(R.drawable.heal_animation);

                            ((AnimationDrawable) anim.getBackground()).stop();
                            ((AnimationDrawable) anim.getBackground()).start();

                            // Finds the acting unit's cell by reference and restarts its body and
                            // profession animations, so the user visibly acts as well as the
                            // target.
                            for (int i = 0; i < unitsGrid.getCount(); i++) {
                                if (unitsGrid.getItemAtPosition(i) == queue.peek()) {
                                    ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).stop();
                                    ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).start();
                                    ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).stop();
                                    ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).start();
                                    playSound(queue.peek().getBuffSound());
                                }
                            }

                            // Clearing the skill before endTurn stops further taps from reusing it
                            // during the next being's turn.
                            selectedSkill = null;
                            endTurn();
                        }
                    } else if (selectedSkill != null && selectedSkill instanceof HealSkill &&
                            selectedRange[(int) (id % 3)] && !units_positions.get((int) id).isEmpty())

                    {
                        // A heal can target any non-empty ally whose column was flagged by
                        // selectSkill, including the healer itself when distance 0 is within
                        // range.
                        queue.peek().useSkill(selectedSkill, units_positions.get((int) id));

                        ImageView anim = getAnimation();

                        anim.setX(unitsGrid.getChildAt((int) id).getX() + unitsGrid.getX() + 22);
                        anim.setY(unitsGrid.getChildAt((int) id).getY() + unitsGrid.getY() + 10);
                        anim.setBackgroundResource(R.drawable.heal_animation);

                        ((AnimationDrawable) anim.getBackground()).stop();
                        ((AnimationDrawable) anim.getBackground()).start();

                        for (int i = 0; i < unitsGrid.getCount(); i++) {
                            if (unitsGrid.getItemAtPosition(i) == queue.peek()) {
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

            });

            enemiesGrid.setAdapter(enemyAdapter);
            // Enemy-grid taps apply attack skills to a non-empty enemy in a column that
            // selectSkill flagged.
            enemiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // The column test uses the tapped cell's id % 3. For example, id 4 is column
                    // 1, so the tap counts only if selectedRange[1] is true.
                    if (selectedSkill != null && selectedSkill instanceof AttackSkill &&
                            selectedRange[(int) (id % 3)] && !event.getEnemies().get((int) id).isEmpty()) {

                        // A multi-row attack hits every flagged, non-empty enemy in the tapped
                        // row, not just the tapped cell.
                        if (selectedSkill instanceof MultiRowAttackSkill) {

                            int rowStart;

                            // Ids 0 to 2 form the first row and ids 3 to 5 the second, so tapping
                            // id 4 sets rowStart to 3 and checks ids 3, 4 and 5.
                            if (id >= 3)
                                rowStart = 3;
                            else
                                rowStart = 0;

                            for (int i = 0; i < 3; i++) {

                                if (selectedRange[i] && !event.getEnemies().get(rowStart + i).isEmpty()) {

                                    // The result code selects the feedback: 0 shows the damage
                                    // animation and attack sound, 1 the miss animation, 2 the
                                    // dodge animation (both with the miss sound), and 3 the critic
                                    // animation with the crit sound.
                                    int result = queue.peek().useSkill(selectedSkill, event.getEnemies().get(rowStart + i));
                                    ImageView anim = getAnimation();

                                    anim.setX(enemiesGrid.getChildAt(rowStart + i).getX() + enemiesGrid.getX() + 22);
                                    anim.setY(enemiesGrid.getChildAt(rowStart + i).getY() + enemiesGrid.getY() + 10);

                                    if (result == 0) {
                                        // The damage animation is shown only if the target
                                        // survived; a kill is shown later by checkPositions with
                                        // its death animation.
                                        if (event.getEnemies().get(rowStart + i).isAlive()) {
                                            anim.setBackgroundResource(R.drawable.damage_animation);
                                            ((AnimationDrawable) anim.getBackground()).stop();
                                            ((AnimationDrawable) anim.getBackground()).start();
                                        }

                                        playSound(queue.peek().getAttackSound());

                                    } else if (result == 1) {
                                        anim.setBackgroundResource(R.drawable.miss_animation);
                                        ((AnimationDrawable) anim.getBackground()).stop();
                                        ((AnimationDrawable) anim.getBackground()).start();
                                        playSound(queue.peek().getMissSound());

                                    } else if (result == 2) {
                                        anim.setBackgroundResource(R.drawable.dodge_animation);
                                        ((AnimationDrawable) anim.getBackground()).stop();
                                        ((AnimationDrawable) anim.getBackground()).start();
                                        playSound(queue.peek().getMissSound());
                                    } else if (result == 3) {
                                        anim.setBackgroundResource(R.drawable.critic_animation);
                                        ((AnimationDrawable) anim.getBackground()).stop();
                                        ((AnimationDrawable) anim.getBackground()).start();
                                        playSound(queue.peek().getCritSound());
                                    }

                                }

                            }

                        } else {
                            // A single-target attack acts only on the tapped enemy; the same
                            // result codes drive the same feedback as in the multi-row branch.
                            int result = queue.peek().useSkill(selectedSkill, event.getEnemies().get((int) id));
                            ImageView anim = getAnimation();

                            anim.setX(enemiesGrid.getChildAt((int) id).getX() + enemiesGrid.getX() + 22);
                            anim.setY(enemiesGrid.getChildAt((int) id).getY() + enemiesGrid.getY() + 10);

                            if (result == 0) {
                                if (event.getEnemies().get((int) id).isAlive()) {
                                    anim.setBackgroundResource(R.drawable.damage_animation);
                                    ((AnimationDrawable) anim.getBackground()).stop();
                                    ((AnimationDrawable) anim.getBackground()).start();
                                }

                                playSound(queue.peek().getAttackSound());
                            } else if (result == 1) {
                                anim.setBackgroundResource(R.drawable.miss_animation);
                                ((AnimationDrawable) anim.getBackground()).stop();
                                ((AnimationDrawable) anim.getBackground()).start();
                                playSound(queue.peek().getMissSound());
                            } else if (result == 2) {
                                anim.setBackgroundResource(R.drawable.dodge_animation);
                                ((AnimationDrawable) anim.getBackground()).stop();
                                ((AnimationDrawable) anim.getBackground()).start();
                                playSound(queue.peek().getMissSound());
                            } else if (result == 3) {
                                anim.setBackgroundResource(R.drawable.critic_animation);
                                ((AnimationDrawable) anim.getBackground()).stop();
                                ((AnimationDrawable) anim.getBackground()).start();
                                playSound(queue.peek().getCritSound());
                            }
                        }

                        // After an attack, the attacker's own cell animations are restarted, found
                        // by reference as in the heal branches.
                        for (int i = 0; i < unitsGrid.getCount(); i++) {
                            if (unitsGrid.getItemAtPosition(i) == queue.peek()) {
                                ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).stop();
                                ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img).getBackground()).start();
                                ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).stop();
                                ((AnimationDrawable) unitsGrid.getChildAt(i).findViewById(R.id.img_prof).getBackground()).start();
                            }
                        }

                        // Clears the choice before endTurn, which rotates the queue and runs
                        // refresh, where checkPositions removes anyone this attack killed.
                        selectedSkill = null;
                        endTurn();

                    }

                }

            });

            //The order is created depending on the speed of each being.
            ArrayList<Being> list = new ArrayList<>();
            // Only occupied slots from both sides take part; empty placeholder units and enemies
            // never enter the turn order.
            for (final Unit unit : adventure.getUnits())
                if (!unit.isEmpty())
                    list.add(unit);
            for (final Enemy enemy : event.getEnemies())
                if (!enemy.isEmpty())
                    list.add(enemy);
            // The SpeedComparator decides who acts first; this list is used only when no saved
            // state exists.
            Collections.sort(list, new SpeedComparator());

            //If it is the first start of the activity
            if (savedInstanceState == null) {

                // On a first start, every being is queued once, followed by the null round marker.
                queue = new LinkedList<>();
                queue.addAll(list);
                // When this null reaches the head, refresh treats the round as over.
                queue.add(null);
            } else//Continue the previous queue
                queue = (Queue<Being>) savedInstanceState.getSerializable("Queue");

            //Sound pool
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

            //Add ads
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // Builds a banner ad request that registers the emulator and one listed device as test
            // devices, then loads it into the layout's ad view.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("256F3251CBCDBE7E8945017B011FC000")
                    .build();
            mAdView.loadAd(adRequest);

            //Start refresh activity
            refresh();

        }
    }

    /**
     * Returns null before any battle screen has set the field and after it has been destroyed.
     */
    public static BattleActivity getInstance() {
        return instance;
    }

    /**
     * Handles the reply from the abort screen that onBackPressed opens with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK ends the battle as a loss, passing the event on; any other result leaves
        // the battle running.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, LostBattleActivity.class);
                intent.putExtra("Event", event);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Shows the battle tutorial the first time any battle starts on this install.
     */
    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
        // The flag defaults to true, so it reads as a first battle until it has been written.
        if (settings.getBoolean("isFirstBattle", true)) {
            // The flag is written with commit before the tutorial opens, so the tutorial is shown
            // only once.
            settings.edit().putBoolean("isFirstBattle", false).commit();
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("Tutorial", 1);
            startActivity(intent);
        }

    }

    /**
     * Saves the turn queue so a recreated activity resumes with the same order and the same acting
     * being.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The LinkedList built in onCreate is Serializable, which makes the cast valid; onCreate
        // reads it back under the same key.
        savedInstanceState.putSerializable("Queue", (Serializable) queue);
    }

    /**
     * Moves the head, whether a being or the null marker, to the tail, then starts the next turn.
     * For example, [A, B, null] becomes [B, null, A].
     */
    void endTurn() {
        //Insert the actual Being to the end of the queue.
        queue.add(queue.poll());
        // Resetting started lets refresh call startTurn for the new head.
        started = false;
        refresh();

    }

    /**
     * Maps a tapped skill index to the acting unit's skill, shows its stats and colours and flags
     * the columns it can reach; it does nothing while an enemy or the round marker is at the head.
     */
    void selectSkill(int position) {
        if (queue.peek() instanceof Unit) {
            // The position comes from the skills grid item id and indexes the same skills array
            // that refresh gave to the SkillAdapter.
            selectedSkill = ((Unit) queue.peek()).getProfession().getSkills()[position];

            if (selectedSkill instanceof AttackSkill) {
                stats_attack.setText(selectedSkill.getStats(getResources(), queue.peek()));
                stats_heal.setText("");
            } else {
                stats_heal.setText(selectedSkill.getStats(getResources(), queue.peek()));
                stats_attack.setText("");
            }

            //Color the range grid
            if (selectedSkill instanceof AttackSkill) {

                // Unit column 2 is the front, so this is how many columns separate the unit from
                // the front. For example, a unit at position 4 is in column 1 and gets a distance
                // of 1.
                int distanceToFront = 2 - (adventure.getPosition((Unit) queue.peek())) % 3;
                for (int i = 0; i < 3; i++) {

                    // The distance to enemy column i is i + 1 + distanceToFront. With
                    // distanceToFront 1, columns 0, 1 and 2 are at distances 2, 3 and 4, so a
                    // skill with range 1 to 2 flags only column 0.
                    if (selectedSkill.getRangeMin() <= (i + 1 + distanceToFront) && selectedSkill.getRangeMax() >= (i + 1 + distanceToFront)) {
                        range[i + 3].setImageResource(R.drawable.range);
                        selectedRange[i] = true;
                    } else {
                        range[i + 3].setImageResource(R.drawable.no_range);
                        selectedRange[i] = false;
                    }
                    range[i].setImageResource(R.drawable.no_range);
                }

            } else if (selectedSkill instanceof SelfSkill) {
                for (int i = 0; i < 6; i++)
                    range[i].setImageResource(R.drawable.no_range);
            } else if (selectedSkill instanceof HealSkill) {

                // For heals, the distance is measured between unit columns only.
                int column = (adventure.getPosition((Unit) queue.peek())) % 3;
                for (int i = 0; i < 3; i++) {

                    // The distance is |i - column|. For example, a healer in column 1 with range 0
                    // to 1 flags all three columns, while range 1 to 1 flags columns 0 and 2 but
                    // not itself.
                    if (selectedSkill.getRangeMin() <= Math.abs(i - column) && selectedSkill.getRangeMax() >= Math.abs(i - column)) {
                        range[i].setImageResource(R.drawable.range);
                        selectedRange[i] = true;
                    } else {
                        range[i].setImageResource(R.drawable.no_range);
                        selectedRange[i] = false;
                    }
                    range[i + 3].setImageResource(R.drawable.no_range);
                }
            }
        }
    }

    /**
     * Advances the battle: settles deaths and positions, then sets up the current head's turn or
     * skips it; stunned, dead and round-marker heads each pass control on through endTurn or a
     * recursive call.
     */
    void refresh() {

        //Check whether the battle is over and if not, change the player.
        checkPositions();

        // After checkPositions has started a result screen, nothing else is set up.
        if (!end) {

            // A null head means every being has acted this round.
            if (queue.peek() != null) {

                stats_attack.setText("");
                stats_heal.setText("");

                // startTurn runs before the alive and stun checks, so its effects apply even to a
                // being whose turn is then skipped.
                if (!started)
                    queue.peek().startTurn();

                started = true;

                // A dead head is removed for good instead of being rotated back into the queue.
                if (queue.peek().isAlive()) {

                    // A stunned being loses its turn but stays in the queue.
                    if (!queue.peek().isStuned()) {

                        if (queue.peek() instanceof Unit) {

                            Unit active = (Unit) queue.peek();

                            //Portrait
                            portrait.setBackgroundResource(active.getPortraitImage());
                            portrait.setImageResource(active.getProfession().getPortraitImage());

                            //Name
                            name.setText(active.getName());

                            //Skills
                            Skill[] skills = active.getProfession().getSkills();
                            // A new adapter is built each turn because every profession has its
                            // own skills, and the grid gets one column per skill.
                            skillAdapter = new SkillAdapter(this, R.layout.skill_grid, skills);
                            skillsGrid.setNumColumns(skills.length);
                            skillsGrid.setAdapter(skillAdapter);
                            skillsGrid.invalidateViews();
                            // Skill taps only choose a skill; the skill is used when an ally or
                            // enemy cell is tapped.
                            skillsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                                    selectSkill((int) id);
                                }

                            });


                        } else if (queue.peek() instanceof Enemy) {

                            //Portrait
                            portrait.setImageDrawable(null);
                            // Enemies have no profession portrait, so the profession image is
                            // cleared and a fixed background is shown.
                            portrait.setBackgroundResource(R.drawable.por_no_profession);

                            //Name
                            name.setText(((Enemy) queue.peek()).getName());

                            //Skills
                            skillsGrid.setAdapter(null);
                            skillsGrid.invalidateViews();

                            // The enemy acts on its own after a delay; clearing the skills grid
                            // above leaves the player nothing to choose meanwhile.
                            delayEnemyTurn();

                        }

                        // Every range indicator is cleared at the start of each turn; selectSkill
                        // colours them again when a skill is picked.
                        for (int i = 0; i < 6; i++)
                            range[i].setImageResource(R.drawable.no_range);

                        enemiesGrid.invalidateViews();
                        unitsGrid.invalidateViews();

                    } else {
                        endTurn();
                    }
                } else {
                    // Uses poll rather than endTurn so the dead being is dropped, then refresh
                    // runs again for the next head.
                    queue.poll();
                    started = false;
                    refresh();
                }
            } else {

                // At the end of a round, every unit slot in the adventure gains 10 exhaustion
                // before the marker rotates to the back.
                for (Unit unit : adventure.getUnits())
                    unit.getExhaustion().increase(10);

                endTurn();
            }
        }
    }

    /**
     * Removes dead beings with a death animation and sound, starts the lost or won screen when one
     * side is empty, and otherwise pulls survivors toward the front column.
     */
    void checkPositions() {

        // end stays true only if no occupied unit slot holds a living unit.
        end = true;
        for (int i = 0; i < 6; i++)

            if (!units_positions.get(i).isEmpty())
                if (units_positions.get(i).isAlive())
                    end = false;
                else {
                    ImageView anim = getAnimation();

                    anim.setX(unitsGrid.getChildAt(i).getX() + unitsGrid.getX() + 12);
                    anim.setY(unitsGrid.getChildAt(i).getY() + unitsGrid.getY() + 10);
                    anim.setBackgroundResource(R.drawable.death_animation);
                    ((AnimationDrawable) anim.getBackground()).stop();
                    ((AnimationDrawable) anim.getBackground()).start();
                    playSound(units_positions.get(i).getDieSound());
                    // The slot is replaced with an empty Unit and the adventure drops the same
                    // order position, so both views of the party stay aligned.
                    units_positions.set(i, new Unit());
                    adventure.killWithOrder(i);
                }

        // Losses are checked before enemies, so if both sides are wiped out in the same step the
        // battle counts as lost.
        if (end) {
            Intent intent = new Intent(this, LostBattleActivity.class);
            intent.putExtra("Event", event);
            startActivity(intent);
            finish();
        } else {
            // end is reused here for the enemy side: it stays true only if no occupied enemy slot
            // holds a living enemy.
            end = true;
            ArrayList<Enemy> enemies = event.getEnemies();

            for (int i = 0; i < enemies.size(); i++)

                if (!enemies.get(i).isEmpty())
                    if (enemies.get(i).isAlive())
                        end = false;
                    else {
                        ImageView anim = getAnimation();

                        anim.setX(enemiesGrid.getChildAt(i).getX() + enemiesGrid.getX() + 22);
                        anim.setY(enemiesGrid.getChildAt(i).getY() + enemiesGrid.getY() + 10);
                        anim.setBackgroundResource(R.drawable.death_animation);
                        ((AnimationDrawable) anim.getBackground()).stop();
                        ((AnimationDrawable) anim.getBackground()).start();
                        playSound(enemies.get(i).getDieSound());
                        // Dead enemies become empty placeholders in the event's list, which the
                        // enemy grid reads directly.
                        enemies.set(i, new Enemy());
                    }

            if (end) {
                Intent intent = new Intent(this, WinBattleActivity.class);
                intent.putExtra("Event", event);
                startActivity(intent);
                finish();
            } else {

                //Units
                if (units_positions.get(2).isEmpty() && units_positions.get(5).isEmpty())

                    if (!units_positions.get(1).isEmpty()) {
                        // Only when the whole front column (slots 2 and 5) is empty does one unit
                        // move up from column 1, taking slot 1 first and otherwise slot 4. The
                        // adventure's order is switched the same way.
                        units_positions.set(2, units_positions.get(1));
                        units_positions.set(1, new Unit());
                        adventure.switchOrder(2, 1);
                    } else {
                        units_positions.set(5, units_positions.get(4));
                        units_positions.set(4, new Unit());
                        adventure.switchOrder(5, 4);
                    }

                // Column 1 is filled from column 0 by the same rule. Column 2 is then checked
                // again, so a lone unit in slot 0 moves to 1 and then to 2 in one call.
                if (units_positions.get(1).isEmpty() && units_positions.get(4).isEmpty())

                    if (!units_positions.get(0).isEmpty()) {
                        units_positions.set(1, units_positions.get(0));
                        units_positions.set(0, new Unit());
                        adventure.switchOrder(1, 0);
                    } else {
                        units_positions.set(4, units_positions.get(3));
                        units_positions.set(3, new Unit());
                        adventure.switchOrder(4, 3);
                    }

                // This repeated check lets a unit just pulled into column 1 go on to the empty
                // front column.
                if (units_positions.get(2).isEmpty() && units_positions.get(5).isEmpty())

                    if (!units_positions.get(1).isEmpty()) {
                        units_positions.set(2, units_positions.get(1));
                        units_positions.set(1, new Unit());
                        adventure.switchOrder(2, 1);
                    } else {
                        units_positions.set(5, units_positions.get(4));
                        units_positions.set(4, new Unit());
                        adventure.switchOrder(5, 4);
                    }

                //Enemies
                if (enemies.get(0).isEmpty() && enemies.get(3).isEmpty())

                    if (!enemies.get(1).isEmpty()) {
                        // Enemies face the other way: column 0 (slots 0 and 3) is their front, so
                        // survivors are pulled from column 1 and then from column 2. This assumes
                        // the list holds all six slots.
                        enemies.set(0, enemies.get(1));
                        enemies.set(1, new Enemy());
                    } else {
                        enemies.set(3, enemies.get(4));
                        enemies.set(4, new Enemy());
                    }

                // Column 1 is refilled from column 2, keeping the upper slot first as on the unit
                // side.
                if (enemies.get(1).isEmpty() && enemies.get(4).isEmpty())

                    if (!enemies.get(2).isEmpty()) {
                        enemies.set(1, enemies.get(2));
                        enemies.set(2, new Enemy());
                    } else {
                        enemies.set(4, enemies.get(5));
                        enemies.set(5, new Enemy());
                    }

                // The repeated front check lets an enemy just pulled into column 1 reach column 0
                // in the same call.
                if (enemies.get(0).isEmpty() && enemies.get(3).isEmpty())

                    if (!enemies.get(1).isEmpty()) {
                        enemies.set(0, enemies.get(1));
                        enemies.set(1, new Enemy());
                    } else {
                        enemies.set(3, enemies.get(4));
                        enemies.set(4, new Enemy());
                    }

            }
        }
    }

    /**
     * Gives the player 1250 ms to see whose turn it is before the enemy acts.
     */
    void delayEnemyTurn() {

        handler = new Handler();
        // The field keeps only the latest handler, which is the one onDestroy clears.
        handler.postDelayed(new Runnable() {
            public void run() {

                // If the activity is finishing when the delay ends, for example after a result
                // screen was started, the enemy does not act.
                if (!isFinishing())
                    enemysTurn();
            }
        }, 1250);
    }

    /**
     * Lets the enemy at the head take its turn with both grids, its own slot index and two overlay
     * views, then ends the turn.
     */
    void enemysTurn() {

        Enemy enemy = (Enemy) queue.peek();
        int i;
        // Finds the enemy's slot by reference; the loop assumes six slots, and the index stays 6
        // if the enemy is not found.
        for (i = 0; i < 6; i++)
            if (event.getEnemies().get(i) == enemy)
                break;

        // The two overlay views come from getAnimation in rotation, the same as player actions.
        enemy.makeTurn(unitsGrid, enemiesGrid, i, new ImageView[]{getAnimation(), getAnimation()});
        endTurn();

    }

    /**
     * The skip button ends a unit's turn without acting.
     */
    public void onClick(View v) {

        // Taps while an enemy or the round marker is at the head are ignored, so the skip button
        // cannot skip an enemy's turn.
        if (v == skip && queue.peek() instanceof Unit) {
            selectedSkill = null;
            endTurn();
        }
    }

    /**
     * Stops work that would otherwise run after the screen is gone and frees the sound resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed enemy move posted through the stored handler.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (soundPool != null)
            soundPool.release();
        // Clears the static reference only if it still refers to this activity.
        if (instance == this)
            instance = null;
    }

    /**
     * Instead of leaving, asks for confirmation through the abort screen; onActivityResult handles
     * the answer under request code 1.
     */
    @Override
    public void onBackPressed() {

        // Request code 1 is the one onActivityResult checks.
        Intent intent = new Intent(this, AbortActivity.class);
        startActivityForResult(intent, 1);

    }

    /**
     * Cycles through the five overlay views. The increment happens before the read, so the first
     * call returns index 1, and after index 4 it wraps: (4 + 1) % 5 = 0.
     */
    protected ImageView getAnimation() {

        // The sixth request reuses the view handed out five requests earlier, restarting it with
        // the new effect.
        currentAnimation++;
        currentAnimation = currentAnimation % 5;
        return animation[currentAnimation];
    }

    /**
     * Plays a sound resource once at full volume, but only when sound is enabled in Settings.
     */
    public void playSound(final int sound) {

        // When sound is off, nothing is loaded.
        if (Settings.getInstance().ifSounds()) {

            // The resource is loaded again on every call, and it plays only after loading
            // finishes, so playback starts after a short delay rather than immediately.
            soundPool.load(this, sound, 1);
            // The listener is set for the whole pool and replaced on each call; every load that
            // finishes plays its own sample through the latest listener.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // Volume 1 on both channels, priority 0, no looping and normal playback rate.
                    soundPool.play(sampleId, 1, 1, 0, 0, 1);
                }
            });

        }

    }
}
