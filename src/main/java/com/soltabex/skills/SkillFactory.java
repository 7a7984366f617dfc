/*
 * Maps an integer skill id to a newly built skill object, with each skill's class, effect object
 * and numbers written out as constructor arguments in one switch. A caller passes an id to the
 * single static method. It gets back a base Skill, an AttackSkill, MultiRowAttackSkill, SelfSkill
 * or HealSkill, or null when the id is not listed. Listed ids form two gapless bands, 0 through 84
 * and 1000 through 1048. No state is kept between calls: each call constructs fresh skill and
 * effect objects, so the switch table is the only shared data.
 */
package com.soltabex.skills;

import com.soltabex.effects.Bleeding;
import com.soltabex.effects.Concentration;
import com.soltabex.effects.Curse;
import com.soltabex.effects.Disease;
import com.soltabex.effects.Dispel;
import com.soltabex.effects.Frenzy;
import com.soltabex.effects.Ignite;
import com.soltabex.effects.Poison;
import com.soltabex.effects.Protection;
import com.soltabex.effects.Stun;
import com.soltabex.effects.Vampirism;

/**
 * The class has no fields and no instance methods, and getSkill is static, so callers reach it
 * through the class name without creating a factory.
 */
public class SkillFactory {
    /**
     * Returns a new skill for a listed id, or null for any other value, including negative ids, 85
     * through 999, and anything above 1048, so callers must check for null before using the
     * result. Every case except id 0 passes the looked-up id as the first constructor argument, so
     * the returned skill is built with the same id it was requested by.
     */
    public static Skill getSkill(int id) {
        // Left without an initializer, so Java's definite-assignment check requires every path
        // through the switch, default included, to assign skill before the return compiles.
        Skill skill;

        // Cases match by exact value only, so an id that falls between listed ids, such as 500,
        // goes to default rather than to a nearby entry.
        switch (id) {
            // Id 0 is the only case that builds the base Skill class, through its no-argument
            // constructor, so it receives none of the id, numbers or effect the other cases pass.
            case 0:
                skill = new Skill();
                // Every case ends in break; removing one would let control fall into the next
                // case, which reassigns skill, so the id would silently return the following
                // entry's object instead of its own.
                break;
            // Ids 1 through 84 follow without gaps. AttackSkill here takes seven arguments: the
            // id, two ints, an effect object or null, another int, and two signed ints. For id 1
            // that is 1, 2, a Bleeding(1, 100), 100, -5 and 0.
            case 1:
                skill = new AttackSkill(id, 1, 2, new Bleeding(1, 100), 100, -5, 0);
                break;
            case 2:
                skill = new AttackSkill(id, 1, 3, new Bleeding(3, 100), 75, -5, 0);
                break;
            case 3:
                // Some AttackSkill entries pass an eighth argument, true, which selects a
                // different constructor overload than the seven-argument form; no entry passes
                // false explicitly.
                skill = new AttackSkill(id, 1, 2, new Protection(2), 75, 0, -10, true);
                break;
            case 4:
                // MultiRowAttackSkill uses the same seven-argument shape as AttackSkill. Values
                // written as 0 plus or minus a number are constant expressions, so 0 + 5 is just
                // 5. For id 4 the call is MultiRowAttackSkill(4, 1, 2, Disease(2, 90), 15, 5, -5),
                // and the bare -5 means the same as 0 - 5 would.
                skill = new MultiRowAttackSkill(id, 1, 2, new Disease(2, 90), 15, 0 + 5, -5);
                break;
            case 5:
                // A null in the effect position builds the skill with no effect object at all;
                // many later entries, such as ids 6, 7 and 9, do the same.
                skill = new MultiRowAttackSkill(id, 1, 2, null, 60, 0 - 5, 0);
                break;
            case 6:
                skill = new AttackSkill(id, 1, 3, null, 110, 0, 0 + 8);
                break;
            case 7:
                skill = new AttackSkill(id, 1, 2, null, 120, 0 - 5, 0);
                break;
            case 8:
                skill = new AttackSkill(id, 1, 1, new Stun(100), 60, 0, 0);
                break;
            case 9:
                skill = new MultiRowAttackSkill(id, 1, 2, null, 60, 0 + 5, -5);
                break;
            case 10:
                skill = new AttackSkill(id, 1, 2, new Vampirism(50), 80, 0, 0, true);
                break;
            case 11:
                // SelfSkill takes only four arguments: the id, an effect or null, and two ints.
                // Here they are null, 90 and -10, while ids 28 and 57 pass an effect object
                // followed by 0 and 0.
                skill = new SelfSkill(id, null, 90, -10);
                break;
            case 12:
                skill = new AttackSkill(id, 1, 2, new Ignite(2, 100), 60, 0, 0);
                break;
            case 13:
                skill = new AttackSkill(id, 1, 2, null, 110, 0, 0 + 3);
                break;
            case 14:
                skill = new AttackSkill(id, 1, 3, new Poison(3, 100), 70, 0, 0 - 3);
                break;
            case 15:
                skill = new AttackSkill(id, 2, 2, new Disease(3, 100), 60, 0, 0 - 8);
                break;
            case 16:
                skill = new MultiRowAttackSkill(id, 1, 2, new Poison(2, 100), 25, 0 + 5, -5);
                break;
            case 17:
                skill = new MultiRowAttackSkill(id, 1, 2, new Poison(1, 90), 50, 0 - 5, 0 + 5);
                break;
            case 18:
                skill = new AttackSkill(id, 1, 3, new Poison(1, 80), 135, 0 - 5, 0 + 2, true);
                break;
            case 19:
                skill = new AttackSkill(id, 1, 2, null, 115, 0, 0 + 2);
                break;
            case 20:
                skill = new AttackSkill(id, 1, 2, new Bleeding(1, 100), 100, 0 + 5, -5);
                break;
            case 21:
                skill = new AttackSkill(id, 1, 2, new Concentration(2), 60, 0, 0 + 5, true);
                break;
            case 22:
                skill = new AttackSkill(id, 1, 1, null, 130, 0 - 3, 0);
                break;
            case 23:
                skill = new AttackSkill(id, 2, 2, null, 135, 0 - 3, 0);
                break;
            case 24:
                skill = new AttackSkill(id, 1, 2, null, 100, 0 + 15, 0 + 5);
                break;
            case 25:
                skill = new AttackSkill(id, 1, 3, null, 120, 0 - 5, 0 + 3);
                break;
            case 26:
                skill = new AttackSkill(id, 1, 4, new Stun(110), 50, 0, 0 - 5);
                break;
            case 27:
                skill = new MultiRowAttackSkill(id, 2, 3, null, 70, 0 - 5, 0 + 5);
                break;
            case 28:
                skill = new SelfSkill(id, new Frenzy(3), 0, 0);
                break;
            case 29:
                // Across every attack entry, the second argument is at or below the third, for
                // example 2 and 3 here and 5 and 5 for id 56; the second runs from 1 to 5 and the
                // third from 1 to 5.
                skill = new AttackSkill(id, 2, 3, new Frenzy(2), 50, 0 - 5, 0 - 5, true);
                break;
            case 30:
                skill = new AttackSkill(id, 2, 4, new Bleeding(2, 110), 90, 0, 0 + 5);
                break;
            case 31:
                skill = new AttackSkill(id, 2, 3, null, 130, 0 - 10, 0);
                break;
            case 32:
                skill = new AttackSkill(id, 2, 4, new Ignite(3, 80), 70, 0 - 5, 0 + 3);
                break;
            case 33:
                skill = new MultiRowAttackSkill(id, 2, 3, null, 70, 0 - 5, 0 + 5);
                break;
            case 34:
                skill = new AttackSkill(id, 2, 4, null, 120, 0 - 15, 0 + 15);
                break;
            case 35:
                skill = new AttackSkill(id, 2, 4, null, 120, 0, 0);
                break;
            case 36:
                skill = new AttackSkill(id, 2, 2, new Ignite(1, 110), 145, 0 - 2, 0 - 5, true);
                break;
            case 37:
                skill = new AttackSkill(id, 2, 4, new Bleeding(1, 110), 100, 0, 0 + 3);
                break;
            case 38:
                skill = new AttackSkill(id, 3, 4, new Bleeding(3, 110), 80, 0 - 5, 0);
                break;
            case 39:
                skill = new AttackSkill(id, 3, 4, new Bleeding(2, 100), 140, 0 - 5, 0 + 2, true);
                break;
            case 40:
                // Two entries can share an effect type and differ only in their numbers; ids 40
                // and 41 are both MultiRowAttackSkill with the same 3 and 4 and the same trailing
                // -5 and -5, but pass Bleeding(3, 110) with 30 against Bleeding(2, 100) with 50.
                skill = new MultiRowAttackSkill(id, 3, 4, new Bleeding(3, 110), 30, 0 - 5, 0 - 5);
                break;
            case 41:
                skill = new MultiRowAttackSkill(id, 3, 4, new Bleeding(2, 100), 50, 0 - 5, 0 - 5);
                break;
            case 42:
                skill = new AttackSkill(id, 3, 3, new Bleeding(3, 120), 165, 0 - 3, 0 - 5, true);
                break;
            case 43:
                skill = new AttackSkill(id, 3, 5, new Curse(1, 100), 100, 0, 0 + 5);
                break;
            case 44:
                skill = new MultiRowAttackSkill(id, 3, 4, new Stun(90), 15, 0 - 5, 0 - 10);
                break;
            case 45:
                skill = new AttackSkill(id, 3, 3, new Curse(3, 120), 40, 0 - 5, 0);
                break;
            case 46:
                // HealSkill takes six arguments: the id, an int that is 0 in every HealSkill entry
                // here, a 1 or 2, an effect or null, and two ints. For id 46 that is 0, 2,
                // Frenzy(2), 40 and 0.
                skill = new HealSkill(id, 0, 2, new Frenzy(2), 40, 0);
                break;
            case 47:
                skill = new HealSkill(id, 0, 2, new Frenzy(3), 20, 0 - 10);
                break;
            case 48:
                skill = new AttackSkill(id, 3, 4, new Stun(120), 50, 0 + 5, 0);
                break;
            case 49:
                skill = new AttackSkill(id, 3, 5, new Ignite(1, 90), 100, 0, 0 - 5);
                break;
            case 50:
                skill = new AttackSkill(id, 4, 4, null, 130, 0 - 5, 0);
                break;
            case 51:
                skill = new AttackSkill(id, 4, 5, new Ignite(4, 90), 50, 0 - 5, 0);
                break;
            case 52:
                skill = new AttackSkill(id, 4, 5, new Ignite(5, 100), 20, 0, 0);
                break;
            case 53:
                skill = new AttackSkill(id, 4, 5, new Ignite(5, 120), 20, 0, 0 - 10);
                break;
            case 54:
                // Here 0 - 10 and 0 - 2 fold to -10 and -2, so the last two arguments are both
                // negative for id 54.
                skill = new MultiRowAttackSkill(id, 3, 5, null, 60, 0 - 10, 0 - 2);
                break;
            case 55:
                skill = new AttackSkill(id, 3, 5, null, 120, 0 - 8, 0 + 6);
                break;
            case 56:
                skill = new AttackSkill(id, 5, 5, null, 140, 0 - 10, 0 + 10);
                break;
            case 57:
                skill = new SelfSkill(id, new Concentration(4), 0, 0);
                break;
            case 58:
                skill = new AttackSkill(id, 4, 5, new Poison(3, 90), 60, 0 - 2, 0 + 10);
                break;
            case 59:
                skill = new AttackSkill(id, 4, 5, new Ignite(2, 90), 60, 0, 0 + 5);
                break;
            case 60:
                skill = new AttackSkill(id, 4, 5, null, 100, 0, 0 + 15);
                break;
            case 61:
                skill = new AttackSkill(id, 2, 4, null, 115, 0, 0);
                break;
            case 62:
                skill = new AttackSkill(id, 3, 5, new Stun(60), 100, 0, 0 - 5);
                break;
            case 63:
                skill = new MultiRowAttackSkill(id, 3, 4, new Stun(50), 50, 0, 0);
                break;
            case 64:
                skill = new AttackSkill(id, 2, 5, new Poison(3, 70), 75, 0 + 5, 0 + 5);
                break;
            case 65:
                skill = new AttackSkill(id, 2, 5, new Bleeding(3, 80), 80, 0 + 5, 0 + 2);
                break;
            case 66:
                skill = new MultiRowAttackSkill(id, 3, 4, null, 70, 0 - 2, 0);
                break;
            case 67:
                skill = new AttackSkill(id, 2, 4, new Disease(1, 110), 100, 0, 0);
                break;
            case 68:
                skill = new MultiRowAttackSkill(id, 3, 4, new Poison(2, 100), 30, 0, 0);
                break;
            case 69:
                skill = new HealSkill(id, 0, 2, new Poison(2, 90), 110, 0 - 5);
                break;
            case 70:
                skill = new AttackSkill(id, 3, 4, new Disease(4, 110), 35, 0 + 3, 0 - 5);
                break;
            case 71:
                skill = new AttackSkill(id, 3, 4, new Disease(3, 120), 50, 0 + 5, 0 - 5);
                break;
            case 72:
                skill = new HealSkill(id, 0, 2, new Poison(3, 110), 170, 0 - 8);
                break;
            case 73:
                skill = new AttackSkill(id, 1, 2, null, 125, 0 - 5, 0 - 5);
                break;
            case 74:
                // A HealSkill may also carry no effect; ids 74 and 80 pass null in that position,
                // matching the null effects used by attack entries.
                skill = new HealSkill(id, 0, 1, null, 80, 0 - 5);
                break;
            case 75:
                skill = new AttackSkill(id, 2, 2, new Stun(120), 40, 0 + 5, 0 + 5);
                break;
            case 76:
                skill = new AttackSkill(id, 2, 2, new Vampirism(80), 60, 0, 0, true);
                break;
            case 77:
                skill = new AttackSkill(id, 1, 2, new Protection(3), 50, 0 - 5, 0 - 5, true);
                break;
            case 78:
                skill = new HealSkill(id, 0, 1, new Concentration(2), 30, 0 - 10);
                break;
            case 79:
                skill = new AttackSkill(id, 3, 5, new Curse(2, 100), 80, 0, 0 - 5);
                break;
            case 80:
                skill = new HealSkill(id, 0, 2, null, 80, 0 - 5);
                break;
            case 81:
                // Dispel is the only effect built with no arguments. Stun, Protection, Vampirism,
                // Concentration and Frenzy each take one int, while Bleeding, Disease, Ignite,
                // Poison and Curse each take two.
                skill = new HealSkill(id, 0, 2, new Dispel(), 25, 0 + 5);
                break;
            case 82:
                skill = new AttackSkill(id, 4, 4, new Stun(125), 40, 0 + 10, 0);
                break;
            case 83:
                skill = new AttackSkill(id, 4, 4, new Stun(120), 50, 0 + 10, 0);
                break;
            case 84:
                skill = new HealSkill(id, 0, 2, new Curse(1, 120), 180, 0 - 10);
                break;

            // The second band runs without gaps from 1000 to 1048. It builds AttackSkill,
            // MultiRowAttackSkill and HealSkill only, with no SelfSkill, and none of its
            // AttackSkill entries pass the eighth true argument.
            case 1000:
                skill = new AttackSkill(id, 1, 1, null, 100, 0, 0 + 2);
                break;
            case 1001:
                skill = new AttackSkill(id, 1, 2, null, 100, 0 - 10, 0 + 5);
                break;
            case 1002:
                skill = new AttackSkill(id, 1, 1, null, 110, 0, 0);
                break;
            case 1003:
                skill = new AttackSkill(id, 1, 2, new Bleeding(1, 90), 90, 0 + 5, 0);
                break;
            case 1004:
                skill = new AttackSkill(id, 1, 2, null, 110, 0, 0 - 2);
                break;
            case 1005:
                skill = new AttackSkill(id, 1, 1, new Disease(1, 85), 90, 0, 0 - 5);
                break;
            case 1006:
                skill = new MultiRowAttackSkill(id, 1, 2, null, 60, 0, 0 + 1);
                break;
            case 1007:
                skill = new AttackSkill(id, 1, 3, null, 120, 0 - 5, 0 + 2);
                break;
            case 1008:
                skill = new AttackSkill(id, 1, 3, null, 115, 0, 0);
                break;
            case 1009:
                skill = new AttackSkill(id, 3, 4, new Bleeding(1, 100), 100, 0, 0 - 5);
                break;
            case 1010:
                skill = new AttackSkill(id, 1, 2, null, 120, 0 - 2, 0 - 2);
                break;
            case 1011:
                skill = new AttackSkill(id, 2, 3, new Poison(1, 110), 90, 0, 0 - 3);
                break;
            case 1012:
                skill = new AttackSkill(id, 3, 4, new Poison(2, 110), 60, 0 + 5, 0);
                break;
            case 1013:
                skill = new AttackSkill(id, 1, 2, new Bleeding(1, 90), 100, 0 + 5, 0 - 5);
                break;
            case 1014:
                skill = new AttackSkill(id, 1, 3, new Ignite(1, 80), 90, 0, 0 - 2);
                break;
            case 1015:
                skill = new AttackSkill(id, 2, 3, new Ignite(2, 100), 50, 0 + 2, 0 - 2);
                break;
            case 1016:
                skill = new AttackSkill(id, 1, 4, null, 120, 0, 0 - 3);
                break;
            case 1017:
                skill = new MultiRowAttackSkill(id, 1, 2, null, 70, 0 - 5, 0);
                break;
            case 1018:
                skill = new AttackSkill(id, 1, 3, null, 115, 0 - 5, 0 + 5);
                break;
            case 1019:
                // The first HealSkill in the second band follows the same six-argument shape as
                // the first band, with 0 in the second position and Concentration(1), 45 and 0
                // after the 1.
                skill = new HealSkill(id, 0, 1, new Concentration(1), 45, 0);
                break;
            case 1020:
                skill = new HealSkill(id, 0, 2, null, 90, 0 - 7);
                break;
            case 1021:
                skill = new HealSkill(id, 0, 2, new Dispel(), 40, 0 - 3);
                break;
            case 1022:
                skill = new MultiRowAttackSkill(id, 2, 3, new Bleeding(1, 100), 55, 0 - 3, 0 - 5);
                break;
            case 1023:
                skill = new AttackSkill(id, 2, 4, new Stun(75), 80, 0, 0 - 8);
                break;
            case 1024:
                skill = new HealSkill(id, 0, 1, new Frenzy(2), 25, 0 + 2);
                break;
            case 1025:
                skill = new AttackSkill(id, 1, 3, new Curse(2, 90), 80, 0, 0);
                break;
            case 1026:
                skill = new AttackSkill(id, 1, 2, new Poison(2, 100), 80, 0 + 2, 0);
                break;
            case 1027:
                skill = new AttackSkill(id, 1, 3, new Poison(2, 100), 70, 0 + 5, 0 + 2);
                break;
            case 1028:
                skill = new AttackSkill(id, 1, 2, new Bleeding(2, 100), 75, 0 + 5, 0 + 5);
                break;
            case 1029:
                skill = new AttackSkill(id, 1, 2, new Stun(85), 65, 0 + 2, 0);
                break;
            case 1030:
                skill = new MultiRowAttackSkill(id, 1, 2, new Stun(80), 30, 0 - 5, 0);
                break;
            case 1031:
                skill = new AttackSkill(id, 1, 2, null, 110, 0 + 5, 0 + 3);
                break;
            case 1032:
                skill = new MultiRowAttackSkill(id, 2, 3, new Curse(2, 80), 40, 0, 0 - 5);
                break;
            case 1033:
                skill = new AttackSkill(id, 1, 1, null, 125, 0, 0 - 8);
                break;
            case 1034:
                skill = new AttackSkill(id, 2, 3, null, 130, 0 - 5, 0 - 8);
                break;
            case 1035:
                skill = new AttackSkill(id, 1, 2, new Stun(95), 70, 0, 0);
                break;
            case 1036:
                skill = new MultiRowAttackSkill(id, 1, 2, new Stun(90), 50, 0 - 5, 0 - 10);
                break;
            case 1037:
                skill = new AttackSkill(id, 2, 3, new Ignite(1, 90), 100, 0, 0 - 3);
                break;
            case 1038:
                skill = new AttackSkill(id, 2, 4, new Ignite(3, 100), 50, 0, 0 - 1);
                break;
            case 1039:
                skill = new AttackSkill(id, 2, 3, null, 125, 0, 0 - 5);
                break;
            case 1040:
                skill = new AttackSkill(id, 2, 4, new Stun(100), 60, 0, 0);
                break;
            case 1041:
                skill = new AttackSkill(id, 1, 3, new Poison(1, 100), 100, 0, 0 + 2);
                break;
            case 1042:
                skill = new AttackSkill(id, 1, 3, new Disease(2, 100), 70, 0, 0);
                break;
            case 1043:
                skill = new AttackSkill(id, 1, 4, new Curse(1, 100), 100, 0, 0 - 3);
                break;
            case 1044:
                // Id 1044 passes no effect and zero for both trailing ints, so only the id, the 2
                // and 3, and the 70 distinguish it from other MultiRowAttackSkill entries.
                skill = new MultiRowAttackSkill(id, 2, 3, null, 70, 0, 0);
                break;
            case 1045:
                skill = new AttackSkill(id, 2, 4, new Ignite(4, 120), 50, 0, 0 - 3);
                break;
            case 1046:
                skill = new AttackSkill(id, 2, 4, new Stun(120), 60, 0 + 3, 0 - 2);
                break;
            case 1047:
                skill = new AttackSkill(id, 1, 4, new Poison(2, 110), 100, 0, 0);
                break;
            case 1048:
                skill = new AttackSkill(id, 1, 4, new Curse(2, 110), 100, 0, 0 - 3);
                break;

            // Any id not matched above, such as -1, 85 or 1049, lands here. Assigning null keeps
            // skill definitely assigned for the return and tells the caller the id is unknown,
            // without throwing.
            default:
                // Unknown skill id
                skill = null;
                break;
        }

        // The single return hands back whatever the chosen case assigned. Every case, default
        // included, assigns skill and then breaks, so no path reaches this line with skill unset,
        // and the only null result comes from default.
        return skill;
    }
}
