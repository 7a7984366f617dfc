/*
 * Tracks story progress as the id of the current main quest and generates the quests on offer,
 * each with a newly random map. getQuests turns that id into a progress step that scales rewards,
 * team size and map contents. It offers the main quest while one remains, plus one secondary quest
 * of each of the four kinds.
 */
package com.soltabex.mainClasses;

import com.soltabex.events.ItemsEvent;
import com.soltabex.fields.BattleField;
import com.soltabex.fields.ChapelField;
import com.soltabex.fields.CollectingField;
import com.soltabex.fields.EmptyField;
import com.soltabex.fields.ItemsField;
import com.soltabex.fields.NoField;
import com.soltabex.fields.SlayField;
import com.soltabex.fields.TrapField;
import com.soltabex.quests.CollectingQuest;
import com.soltabex.quests.ExploreQuest;
import com.soltabex.quests.ExterminateQuest;
import com.soltabex.quests.SlayQuest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Progress of the story: the main quests run one after another from FIRST_MAIN_QUEST
 * to LAST_MAIN_QUEST, the secondary ones (ids below 100) are always on offer.
 */
public class QuestsStatus implements Serializable {

	private static final long serialVersionUID = -2317400625306441163L;
	public static final int FIRST_MAIN_QUEST = 100;
	public static final int LAST_MAIN_QUEST = 123;
	// length of the collectingEventDescription array
	public static final int COLLECTING_DESCRIPTIONS = 5;

	private static final int COLLECTING = 0, EXPLORE = 1, EXTERMINATE = 2, SLAY = 3;

	/**
	 * Id of the next main quest. A new game plus starts at LAST_MAIN_QUEST + 1, so the chain is
	 * already done and only secondary quests are offered, all at top progress.
	 */
	private int mainQuest;

	public QuestsStatus() {
		this(false);
	}

	public QuestsStatus(boolean newGamePlus) {
		mainQuest = newGamePlus ? LAST_MAIN_QUEST + 1 : FIRST_MAIN_QUEST;
	}

	public int getMainQuest() {
		return mainQuest;
	}

	public boolean isFinished() {
		return mainQuest > LAST_MAIN_QUEST;
	}

	public void complete(int questId) {
		// Secondary quests carry ids 0 to 3, below every main id, so completing one never moves
		// the chain.
		if (questId == mainQuest)
			mainQuest++;
	}

	// the quests on offer, each built anew with its own map
	public Quest[] getQuests() {
		ArrayList<Quest> quests = new ArrayList<Quest>();
		// Progress runs from 0 to 23: mainQuest 105 gives 5, and a finished chain is clamped to
		// 23.
		int progress = Math.min(mainQuest, LAST_MAIN_QUEST) - FIRST_MAIN_QUEST;
		if (!isFinished())
			quests.add(buildQuest(mainQuest, progress % 4, progress, true));
		for (int kind = COLLECTING; kind <= SLAY; kind++)
			quests.add(buildQuest(kind, kind, progress, false));
		return quests.toArray(new Quest[quests.size()]);
	}

	private Quest buildQuest(int id, int kind, int progress, boolean main) {
		int bonus = main ? 2 : 1;
		// At progress 5 a main quest gets difficulty 50 / 23 = 2, gold (200 + 500) * 2 = 1400 and
		// a team limit of 2 + 5 / 4 = 3. The limit reaches its cap of 6 at progress 16.
		int difficult = progress * 10 / (LAST_MAIN_QUEST - FIRST_MAIN_QUEST);
		int gold = (200 + 100 * progress) * bonus;
		int wood = (100 + 50 * progress) * bonus;
		int stone = 30 * progress * bonus;
		int iron = 15 * progress * bonus;
		int exp = (20 + 15 * progress) * bonus;
		int limit = Math.min(6, 2 + progress / 4);
		Artifact item = main ? new ItemsEvent(quantify(progress, 4)).takeArtifact() : new Artifact();
		Map map = buildMap(kind, progress);
		switch (kind) {
			case COLLECTING:
				return new CollectingQuest(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
			case EXPLORE:
				return new ExploreQuest(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
			case EXTERMINATE:
				return new ExterminateQuest(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
			default:
				return new SlayQuest(id, difficult, gold, wood, stone, iron, exp, map, limit, item);
		}
	}

	// Early, Medium or Late along the chain; amount 0 (very little) to 4 (a lot)
	private ItemsEvent.Quantify quantify(int progress, int amount) {
		// progress / 8 picks the stage, with five quantities per stage: progress 10 with amount 4
		// gives 1 * 5 + 4 = 9.
		return ItemsEvent.Quantify.values()[progress / 8 * 5 + amount];
	}

	private Map buildMap(int kind, int progress) {
		Random generator = Game.getGenerator();
		// Region size is 16, plus half the progress, plus 0 to 5. That gives 16 to 21 at the start
		// and up to 32 at progress 23.
		int size = 16 + progress / 2 + generator.nextInt(6);

		// grow one connected region of fields from the start by side steps
		ArrayList<Integer> region = new ArrayList<Integer>();
		region.add(generator.nextInt(Map.MAX_WIDTH * Map.MAX_HEIGHT));
		while (region.size() < size) {
			int from = region.get(generator.nextInt(region.size()));
			int to;
			switch (generator.nextInt(4)) {
				case 0:
					// Left and right steps are refused at the row edges, and down steps past the
					// last row, each as -1. An up step off the top goes negative. The check below
					// drops all of these along with cells already taken.
					to = from % Map.MAX_WIDTH != 0 ? from - 1 : -1;
					break;
				case 1:
					to = from % Map.MAX_WIDTH != Map.MAX_WIDTH - 1 ? from + 1 : -1;
					break;
				case 2:
					to = from - Map.MAX_WIDTH;
					break;
				default:
					to = from + Map.MAX_WIDTH < Map.MAX_WIDTH * Map.MAX_HEIGHT ? from + Map.MAX_WIDTH : -1;
					break;
			}
			if (to >= 0 && !region.contains(to))
				region.add(to);
		}

		ArrayList<Field> events = new ArrayList<Field>();
		// There are at most 12 fixed events (exterminate at progress 23: 8 battles plus 4 others),
		// while size - 1 is at least 15, so every event gets a cell.
		int battles = kind == EXTERMINATE ? 5 + progress / 6 : 2 + progress / 8;
		for (int i = 0; i < battles; i++)
			events.add(new BattleField(Math.min(26, 1 + progress + generator.nextInt(3))));
		if (kind == COLLECTING)
			for (int i = 0; i < 3; i++)
				events.add(new CollectingField(generator.nextInt(COLLECTING_DESCRIPTIONS)));
		if (kind == SLAY)
			events.add(new SlayField(1000 + progress * 10 / (LAST_MAIN_QUEST - FIRST_MAIN_QUEST + 1)));
		events.add(new ChapelField(generator.nextInt(6)));
		events.add(new TrapField(generator.nextInt(7)));
		events.add(new ItemsField(quantify(progress, generator.nextInt(5))));
		events.add(new ItemsField(quantify(progress, generator.nextInt(5))));
		while (events.size() < size - 1)
			events.add(new EmptyField());
		Collections.shuffle(events, generator);

		Field[] fields = new Field[Map.MAX_WIDTH * Map.MAX_HEIGHT];
		for (int i = 0; i < fields.length; i++)
			fields[i] = new NoField();
		// The region's first cell becomes the start, and the shuffled events fill the rest in
		// region order. Every cell outside the region stays a NoField.
		fields[region.get(0)] = new EmptyField(true);
		for (int i = 1; i < size; i++)
			fields[region.get(i)] = events.get(i - 1);
		return new Map(fields, size);
	}
}
