/*
 * Defines one fixed content pack for an ImagePack-based game. It holds metadata constants, a
 * constructor that fills inherited metadata fields, and initPack, which builds seven ImagePair
 * levels entirely from literal values. For each level, initPack creates the pair from a drawable
 * resource id, then attaches a 200-entry int array through setBlockArray and five diffSpot objects
 * through setDiffSpots. The finished pairs are gathered into one array, and as its last step the
 * method assigns that array to the inherited mPairs field. Nothing is loaded from storage or the
 * network, so changing a level means editing these literals directly.
 */
package ts.SpotLite.packs;

import android.content.Context;

import java.util.Date;

import ts.SpotLite.R;
import ts.SpotLite.mt.ImagePack;
import ts.SpotLite.mt.ImagePair;
import ts.SpotLite.mt.diffSpot;

/**
 * Adds no instance fields or helper methods of its own. It writes only fields it inherits (mName,
 * mDesc, mIsActive, mCreatedDate and mPairs), so their declared types, and how they are read
 * later, come from ImagePack. The constructor sets only metadata and initPack sets only mPairs, so
 * the two write separate fields and neither overwrites what the other stored.
 */
public class LitePack2 extends ImagePack
{
	/**
	 * A static final String or int initialised with a literal is a compile-time constant. Other
	 * classes that read it get the value copied into their own compiled code. After changing any
	 * of these constants, recompile the classes that refer to them as well, or they keep using the
	 * old value.
	 */
	public static final String PACK_NAME = "ts.SpotLite/Back to School Pack";
	/**
	 * Because it is public static final, code can read it as LitePack2.PACK_ID without creating an
	 * instance. The same holds for the other constants, so this metadata is available before any
	 * constructor or initPack runs. Nothing in this class checks the value against other pack
	 * classes.
	 */
	public static final int PACK_ID = 1;
	/**
	 * Seven matches the number of ImagePair objects placed in packImages at the end of initPack.
	 * The two are written out separately and nothing in this class derives one from the other, so
	 * a change to the number of levels has to be made in both places for them to agree.
	 */
	public static final int TOTAL_LEVELS = 7;
	public static final int MIN_VERSION_CODE = 6;
	/**
	 * The constructor's description text also contains an address of this kind, but as its own
	 * literal. Editing PACK_URL does not change the text stored in mDesc, and editing the
	 * description does not change this constant.
	 */
	public static final String PACK_URL = "http://www.gamestudio.example/android/spotthedifference/packs/schoolpack1/info.htm";
	
	/**
	 * Sets only metadata and builds no level data. Until initPack is called, mPairs keeps whatever
	 * value the superclass gives it, so callers that need the levels must call initPack after
	 * construction.
	 */
	public LitePack2() 
	{
		// Copies the constant, so the instance name and PACK_NAME start out identical. A later
		// change to mName on an instance does not affect the constant.
		this.mName = PACK_NAME;
		// Both operands of + are string literals, so the whole expression is a compile-time
		// constant. The split across two source lines is joined by the compiler and costs nothing
		// when the constructor runs. Any spacing between the two parts has to be written inside
		// the literals themselves.
		this.mDesc = "Wait, what? We didn't even have a chance to do a second Summer Pack. You mean to tell us it's back to school time already?! Boy does time ever fly. Well, thankfully, we've got a pack for that too. Enjoy!" +
				"For more info, please visit: http://www.gamestudio.example/android/SpotTheDifference/packs/SchoolPack1/info.htm"; 
		// Set unconditionally, so every instance starts active; no code in this class sets it back
		// to false.
		this.mIsActive = true;
		// Date.UTC is a deprecated static helper of java.util.Date. It takes the year as an offset
		// from 1900 and the month counted from 0, followed by day of month, hour (0 to 23), minute
		// and second. It returns that instant as a long count of milliseconds since the epoch. The
		// calculation is done in UTC, so the result does not depend on the device's time zone.
		// Because the result is a long, mCreatedDate must be a type a long can be assigned to.
		this.mCreatedDate = Date.UTC(109, 7, 13, 16, 10, 27);
	}	

	/**
	 * Builds all seven levels from literals and publishes them in one step by assigning the
	 * finished array to mPairs. Each level follows the same order: create the ImagePair from its
	 * drawable, fill and attach its block array, then fill and attach its diffSpot array. Every
	 * call allocates new arrays and objects and replaces the mPairs reference, so calling it again
	 * rebuilds the levels instead of adding to the existing ones.
	 */
	@Override
	public void initPack(Context c) 
	{
		
		// SCHOOL 1
		//*****************************************
		ImagePair school1 = new ImagePair(R.drawable.school1);
		
		// new int[200] gives 200 slots that Java sets to 0 before any statement below runs. The
		// assignments that follow overwrite every index but one, and that index keeps the 0 from
		// allocation rather than from an explicit statement.
		int[] school1_blocks = new int[200];
		// Entries are grouped in fives only by blank lines. Each statement writes a different
		// index, so their order does not matter: reordering them would produce the same array, and
		// adding a second statement for an index would silently overwrite the first.
		school1_blocks[0] = 99;
		school1_blocks[1] = 47;
		school1_blocks[2] = 175;
		school1_blocks[3] = 179;
		school1_blocks[4] = 147;
		
		school1_blocks[5] = 29;
		school1_blocks[6] = 35;
		school1_blocks[7] = 58;
		school1_blocks[8] = 168;
		school1_blocks[9] = 66;
		
		school1_blocks[10] = 27;
		school1_blocks[11] = 53;
		school1_blocks[12] = 91;
		school1_blocks[13] = 161;
		school1_blocks[14] = 69;
		
		school1_blocks[15] = 139;
		school1_blocks[16] = 199;
		school1_blocks[17] = 41;
		school1_blocks[18] = 184;
		school1_blocks[19] = 43;
		
		school1_blocks[20] = 98;
		school1_blocks[21] = 156;
		school1_blocks[22] = 14;
		school1_blocks[23] = 86;
		school1_blocks[24] = 56;
		
		school1_blocks[25] = 165;
		school1_blocks[26] = 131;
		school1_blocks[27] = 21;
		school1_blocks[28] = 145;
		school1_blocks[29] = 109;
		
		school1_blocks[30] = 191;
		school1_blocks[31] = 186;
		school1_blocks[32] = 42;
		school1_blocks[33] = 124;
		school1_blocks[34] = 183;
		
		school1_blocks[35] = 134;
		school1_blocks[36] = 149;
		school1_blocks[37] = 25;
		school1_blocks[38] = 138;
		school1_blocks[39] = 195;
		
		school1_blocks[40] = 154;
		school1_blocks[41] = 172;
		school1_blocks[42] = 148;
		school1_blocks[43] = 18;
		school1_blocks[44] = 87;
		
		school1_blocks[45] = 194;
		school1_blocks[46] = 12;
		school1_blocks[47] = 144;
		school1_blocks[48] = 158;
		school1_blocks[49] = 5;
		
		school1_blocks[50] = 164;
		school1_blocks[51] = 113;
		school1_blocks[52] = 62;
		school1_blocks[53] = 81;
		school1_blocks[54] = 176;
		
		school1_blocks[55] = 80;
		school1_blocks[56] = 26;
		school1_blocks[57] = 55;
		school1_blocks[58] = 85;
		school1_blocks[59] = 19;
		
		school1_blocks[60] = 2;
		school1_blocks[61] = 92;
		school1_blocks[62] = 132;
		school1_blocks[63] = 140;
		school1_blocks[64] = 16;
		
		school1_blocks[65] = 110;
		school1_blocks[66] = 28;
		school1_blocks[67] = 151;
		school1_blocks[68] = 32;
		school1_blocks[69] = 174;
		
		school1_blocks[70] = 180;
		school1_blocks[71] = 73;
		school1_blocks[72] = 74;
		school1_blocks[73] = 67;
		school1_blocks[74] = 166;
		
		school1_blocks[75] = 37;
		school1_blocks[76] = 61;
		school1_blocks[77] = 24;
		school1_blocks[78] = 107;
		school1_blocks[79] = 38;
		
		school1_blocks[80] = 63;
		school1_blocks[81] = 13;
		school1_blocks[82] = 11;
		school1_blocks[83] = 114;
		school1_blocks[84] = 198;
		
		school1_blocks[85] = 122;
		school1_blocks[86] = 153;
		school1_blocks[87] = 128;
		school1_blocks[88] = 50;
		school1_blocks[89] = 77;
		
		school1_blocks[90] = 3;
		school1_blocks[91] = 6;
		school1_blocks[92] = 8;
		school1_blocks[93] = 117;
		school1_blocks[94] = 105;
		
		school1_blocks[95] = 82;
		// Index 96 has no assignment, so school1_blocks[96] keeps its allocated 0. Every value
		// assigned in school1_blocks lies between 1 and 199, so index 96 is the only slot of this
		// array that holds 0.
		school1_blocks[97] = 102;
		school1_blocks[98] = 103;
		school1_blocks[99] = 57;
		
		school1_blocks[100] = 189;
		school1_blocks[101] = 146;
		school1_blocks[102] = 68;
		school1_blocks[103] = 193;
		school1_blocks[104] = 142;
		
		school1_blocks[105] = 49;
		school1_blocks[106] = 51;
		school1_blocks[107] = 100;
		school1_blocks[108] = 15;
		school1_blocks[109] = 95;
		
		school1_blocks[110] = 72;
		school1_blocks[111] = 101;
		school1_blocks[112] = 104;
		school1_blocks[113] = 22;
		school1_blocks[114] = 185;
		
		school1_blocks[115] = 157;
		school1_blocks[116] = 112;
		school1_blocks[117] = 36;
		school1_blocks[118] = 190;
		school1_blocks[119] = 84;
		
		school1_blocks[120] = 197;
		school1_blocks[121] = 48;
		school1_blocks[122] = 181;
		school1_blocks[123] = 89;
		school1_blocks[124] = 7;
		
		school1_blocks[125] = 182;
		school1_blocks[126] = 178;
		school1_blocks[127] = 45;
		school1_blocks[128] = 126;
		school1_blocks[129] = 188;		
		
		school1_blocks[130] = 150;
		school1_blocks[131] = 167;
		school1_blocks[132] = 119;
		school1_blocks[133] = 93;
		school1_blocks[134] = 115;
		
		school1_blocks[135] = 111;
		school1_blocks[136] = 169;
		school1_blocks[137] = 159;
		school1_blocks[138] = 143;
		school1_blocks[139] = 192;
		
		school1_blocks[140] = 173;
		school1_blocks[141] = 177;
		school1_blocks[142] = 135;
		school1_blocks[143] = 155;
		school1_blocks[144] = 59;
		
		school1_blocks[145] = 108;
		school1_blocks[146] = 1;
		school1_blocks[147] = 141;
		school1_blocks[148] = 120;
		school1_blocks[149] = 75;
		
		school1_blocks[150] = 52;
		school1_blocks[151] = 79;
		school1_blocks[152] = 196;
		school1_blocks[153] = 97;
		school1_blocks[154] = 129;
		
		school1_blocks[155] = 136;
		school1_blocks[156] = 83;
		school1_blocks[157] = 121;
		school1_blocks[158] = 23;
		school1_blocks[159] = 10;
		
		school1_blocks[160] = 96;
		school1_blocks[161] = 118;
		school1_blocks[162] = 160;
		school1_blocks[163] = 9;
		school1_blocks[164] = 30;
		
		school1_blocks[165] = 125;
		school1_blocks[166] = 127;
		school1_blocks[167] = 20;
		school1_blocks[168] = 90;
		school1_blocks[169] = 170;
		
		school1_blocks[170] = 187;
		school1_blocks[171] = 116;
		school1_blocks[172] = 39;
		school1_blocks[173] = 171;
		school1_blocks[174] = 133;
		
		school1_blocks[175] = 123;
		school1_blocks[176] = 33;
		school1_blocks[177] = 78;
		school1_blocks[178] = 65;
		school1_blocks[179] = 34;
		
		school1_blocks[180] = 31;
		school1_blocks[181] = 44;
		school1_blocks[182] = 94;
		school1_blocks[183] = 88;
		school1_blocks[184] = 163;
		
		school1_blocks[185] = 130;
		school1_blocks[186] = 46;
		school1_blocks[187] = 40;
		school1_blocks[188] = 70;
		school1_blocks[189] = 4;
		
		school1_blocks[190] = 71;
		school1_blocks[191] = 152;
		school1_blocks[192] = 162;
		school1_blocks[193] = 76;
		school1_blocks[194] = 54;
		
		school1_blocks[195] = 106;
		school1_blocks[196] = 60;
		school1_blocks[197] = 17;
		school1_blocks[198] = 137;
		school1_blocks[199] = 64;
		
		// Passes the array reference itself. school1_blocks is not touched again in initPack, so
		// no later line here changes the contents after the pair receives them.
		school1.setBlockArray(school1_blocks);
		
		// Five slots, filled by exactly five assignments below. Any slot left without an
		// assignment would stay null, because a new object array starts with every element null.
		diffSpot[] school1_spots = new diffSpot[5];
		// Each diffSpot takes four int literals. Across all seven levels, the first argument runs
		// from -30 to 239, the second from -45 to 156, and the third and fourth both stay between
		// 50 and 107.
		school1_spots[0] = new diffSpot(116, 53, 62, 63);
		school1_spots[1] = new diffSpot(185, 43, 69, 61);
		// The second argument here is -6. This class passes negative values to diffSpot as they
		// are, with no clamping or checks; several levels below do the same with their first or
		// second argument.
		school1_spots[2] = new diffSpot(59, -6, 70, 61);
		school1_spots[3] = new diffSpot(76, 149, 83, 63);
		school1_spots[4] = new diffSpot(3, 120, 77, 69);
		
		// Once both setters have run, this pair is fully configured as far as initPack is
		// concerned. It still cannot be reached through mPairs until the final assignment at the
		// end of the method.
		school1.setDiffSpots(school1_spots);
		
		// SCHOOL 2
		//*****************************************
		ImagePair school2 = new ImagePair(R.drawable.school2);
		
		// The pair above is created from R.drawable.school2, an int resource id that the Android
		// build generates for a drawable of that name. Renaming or removing that image breaks
		// compilation here. This array follows the same scheme as school1_blocks: 200 slots, one
		// statement per index.
		int[] school2_blocks = new int[200];
		school2_blocks[0] = 140;
		school2_blocks[1] = 64;
		school2_blocks[2] = 49;
		school2_blocks[3] = 22;
		school2_blocks[4] = 142;
		
		school2_blocks[5] = 68;
		school2_blocks[6] = 51;
		school2_blocks[7] = 138;
		school2_blocks[8] = 100;
		school2_blocks[9] = 44;
		
		school2_blocks[10] = 193;
		school2_blocks[11] = 37;
		school2_blocks[12] = 124;
		school2_blocks[13] = 8;
		school2_blocks[14] = 6;
		
		school2_blocks[15] = 122;
		school2_blocks[16] = 129;
		school2_blocks[17] = 95;
		school2_blocks[18] = 24;
		school2_blocks[19] = 29;
		
		school2_blocks[20] = 66;
		school2_blocks[21] = 143;
		school2_blocks[22] = 147;
		school2_blocks[23] = 133;
		school2_blocks[24] = 123;
		
		school2_blocks[25] = 48;
		school2_blocks[26] = 180;
		school2_blocks[27] = 54;
		school2_blocks[28] = 106;
		school2_blocks[29] = 26;
		
		school2_blocks[30] = 45;
		school2_blocks[31] = 85;
		school2_blocks[32] = 111;
		school2_blocks[33] = 91;
		school2_blocks[34] = 132;
		
		school2_blocks[35] = 96;
		school2_blocks[36] = 144;
		school2_blocks[37] = 109;
		school2_blocks[38] = 34;
		school2_blocks[39] = 74;
		
		school2_blocks[40] = 137;
		school2_blocks[41] = 93;
		school2_blocks[42] = 30;
		school2_blocks[43] = 152;
		school2_blocks[44] = 175;
		
		school2_blocks[45] = 9;
		school2_blocks[46] = 7;
		school2_blocks[47] = 15;
		school2_blocks[48] = 13;
		school2_blocks[49] = 114;
		
		school2_blocks[50] = 146;
		school2_blocks[51] = 46;
		school2_blocks[52] = 158;
		school2_blocks[53] = 136;
		school2_blocks[54] = 157;
		
		school2_blocks[55] = 32;
		school2_blocks[56] = 150;
		school2_blocks[57] = 172;
		school2_blocks[58] = 107;
		school2_blocks[59] = 99;
		
		school2_blocks[60] = 4;
		school2_blocks[61] = 88;
		school2_blocks[62] = 55;
		school2_blocks[63] = 117;
		school2_blocks[64] = 103;
		
		school2_blocks[65] = 39;
		school2_blocks[66] = 14;
		school2_blocks[67] = 84;
		school2_blocks[68] = 105;
		school2_blocks[69] = 199;
		
		school2_blocks[70] = 61;
		school2_blocks[71] = 194;
		school2_blocks[72] = 189;
		school2_blocks[73] = 104;
		school2_blocks[74] = 71;
		
		school2_blocks[75] = 11;
		school2_blocks[76] = 98;
		school2_blocks[77] = 80;
		school2_blocks[78] = 163;
		school2_blocks[79] = 43;
		
		school2_blocks[80] = 57;
		school2_blocks[81] = 58;
		school2_blocks[82] = 10;
		school2_blocks[83] = 125;
		school2_blocks[84] = 164;
		
		school2_blocks[85] = 83;
		school2_blocks[86] = 102;
		school2_blocks[87] = 67;
		school2_blocks[88] = 28;
		school2_blocks[89] = 195;
		
		school2_blocks[90] = 73;
		school2_blocks[91] = 47;
		school2_blocks[92] = 16;
		school2_blocks[93] = 21;
		school2_blocks[94] = 40;
		
		school2_blocks[95] = 78;
		school2_blocks[96] = 155;
		school2_blocks[97] = 113;
		school2_blocks[98] = 33;
		school2_blocks[99] = 154;
		
		school2_blocks[100] = 108;
		school2_blocks[101] = 179;
		school2_blocks[102] = 35;
		school2_blocks[103] = 161;
		school2_blocks[104] = 176;
		
		school2_blocks[105] = 3;
		school2_blocks[106] = 145;
		school2_blocks[107] = 87;
		school2_blocks[108] = 23;
		school2_blocks[109] = 82;
		
		school2_blocks[110] = 121;
		school2_blocks[111] = 153;
		school2_blocks[112] = 171;
		school2_blocks[113] = 60;
		school2_blocks[114] = 141;
		
		school2_blocks[115] = 181;
		school2_blocks[116] = 135;
		school2_blocks[117] = 77;
		school2_blocks[118] = 170;
		school2_blocks[119] = 162;
		
		school2_blocks[120] = 186;
		school2_blocks[121] = 118;
		school2_blocks[122] = 187;
		school2_blocks[123] = 197;
		school2_blocks[124] = 173;
		
		school2_blocks[125] = 160;
		school2_blocks[126] = 36;
		school2_blocks[127] = 168;
		school2_blocks[128] = 70;
		school2_blocks[129] = 127;
		
		school2_blocks[130] = 188;
		school2_blocks[131] = 169;
		school2_blocks[132] = 92;
		school2_blocks[133] = 59;
		school2_blocks[134] = 182;
		
		school2_blocks[135] = 110;
		school2_blocks[136] = 76;
		school2_blocks[137] = 25;
		school2_blocks[138] = 198;
		school2_blocks[139] = 19;
		
		school2_blocks[140] = 31;
		school2_blocks[141] = 156;
		school2_blocks[142] = 81;
		school2_blocks[143] = 128;
		school2_blocks[144] = 27;
		
		school2_blocks[145] = 65;
		school2_blocks[146] = 53;
		school2_blocks[147] = 90;
		school2_blocks[148] = 17;
		school2_blocks[149] = 126;
		
		school2_blocks[150] = 94;
		school2_blocks[151] = 50;
		school2_blocks[152] = 130;
		school2_blocks[153] = 5;
		school2_blocks[154] = 167;
		
		school2_blocks[155] = 62;
		school2_blocks[156] = 52;
		school2_blocks[157] = 56;
		school2_blocks[158] = 184;
		school2_blocks[159] = 42;
		
		school2_blocks[160] = 116;
		school2_blocks[161] = 18;
		school2_blocks[162] = 101;
		// Index 163 has no assignment, so school2_blocks[163] keeps the 0 it received when the
		// array was allocated.
		school2_blocks[164] = 120;
		
		school2_blocks[165] = 69;
		school2_blocks[166] = 1;
		school2_blocks[167] = 174;
		school2_blocks[168] = 119;
		school2_blocks[169] = 165;
		
		school2_blocks[170] = 131;
		school2_blocks[171] = 97;
		school2_blocks[172] = 183;
		school2_blocks[173] = 151;
		school2_blocks[174] = 72;
		
		school2_blocks[175] = 89;
		school2_blocks[176] = 149;
		school2_blocks[177] = 134;
		school2_blocks[178] = 115;
		school2_blocks[179] = 38;
		
		school2_blocks[180] = 190;
		school2_blocks[181] = 86;
		school2_blocks[182] = 185;
		school2_blocks[183] = 79;
		school2_blocks[184] = 112;
		
		school2_blocks[185] = 20;
		school2_blocks[186] = 192;
		school2_blocks[187] = 12;
		school2_blocks[188] = 178;
		school2_blocks[189] = 159;
		
		school2_blocks[190] = 75;
		school2_blocks[191] = 63;
		school2_blocks[192] = 177;
		school2_blocks[193] = 148;
		school2_blocks[194] = 41;
		
		school2_blocks[195] = 2;
		school2_blocks[196] = 196;
		school2_blocks[197] = 166;
		school2_blocks[198] = 139;
		school2_blocks[199] = 191;
		
		// Each level allocates its own new int[200], so no two pairs are given the same block
		// array object. Changing one level's literals cannot affect another level.
		school2.setBlockArray(school2_blocks);
		
		// A separate diffSpot array per level, built from fresh diffSpot objects, so no spot
		// instance is shared between pairs.
		diffSpot[] school2_spots = new diffSpot[5];
		school2_spots[0] = new diffSpot(188, -19, 73, 71);
		// Both leading arguments are negative here (-17 and -45). It is the only spot in the pack
		// where both are below zero, and -45 is the lowest second argument of any spot.
		school2_spots[1] = new diffSpot(-17, -45, 98, 89);
		school2_spots[2] = new diffSpot(36, 139, 102, 88);
		school2_spots[3] = new diffSpot(230, 99, 107, 87);
		school2_spots[4] = new diffSpot(78, 84, 91, 58);
		
		// Same two-setter sequence as school1. The pair's block array is attached first and its
		// spots second, and this level keeps that order.
		school2.setDiffSpots(school2_spots);

		// SCHOOL 3
		//*****************************************
		ImagePair school3 = new ImagePair(R.drawable.school3);
		
		// The pair above uses R.drawable.school3. Its block values are literals chosen for this
		// level alone; none is computed from another level's array, so editing one level's table
		// never shifts another's.
		int[] school3_blocks = new int[200];
		school3_blocks[0] = 140;
		school3_blocks[1] = 52;
		school3_blocks[2] = 172;
		school3_blocks[3] = 174;
		school3_blocks[4] = 94;
		
		school3_blocks[5] = 119;		
		school3_blocks[6] = 15;
		school3_blocks[7] = 106;
		school3_blocks[8] = 65;		
		school3_blocks[9] = 85;
		
		school3_blocks[10] = 108;
		school3_blocks[11] = 64;		
		school3_blocks[12] = 95;
		school3_blocks[13] = 168;		
		school3_blocks[14] = 105;
		
		school3_blocks[15] = 36;
		school3_blocks[16] = 142;
		school3_blocks[17] = 60;
		school3_blocks[18] = 167;
		school3_blocks[19] = 166;
		
		school3_blocks[20] = 131;
		school3_blocks[21] = 182;
		school3_blocks[22] = 39;
		school3_blocks[23] = 188;
		school3_blocks[24] = 87;
		
		school3_blocks[25] = 69;
		school3_blocks[26] = 120;
		school3_blocks[27] = 129;
		school3_blocks[28] = 151;
		school3_blocks[29] = 22;		
				
		school3_blocks[30] = 54;
		school3_blocks[31] = 183;
		school3_blocks[32] = 197;
		school3_blocks[33] = 74;
		school3_blocks[34] = 45;		
				
		school3_blocks[35] = 144;
		school3_blocks[36] = 55;
		school3_blocks[37] = 125;
		school3_blocks[38] = 53;
		school3_blocks[39] = 148;		
				
		school3_blocks[40] = 103;
		school3_blocks[41] = 187;
		school3_blocks[42] = 72;
		school3_blocks[43] = 51;
		school3_blocks[44] = 159;		
				
		school3_blocks[45] = 27;
		school3_blocks[46] = 47;
		school3_blocks[47] = 20;
		school3_blocks[48] = 75;
		school3_blocks[49] = 198;		
				
		school3_blocks[50] = 28;
		school3_blocks[51] = 23;
		school3_blocks[52] = 30;
		school3_blocks[53] = 190;
		school3_blocks[54] = 195;
				
		school3_blocks[55] = 193;
		school3_blocks[56] = 4;
		school3_blocks[57] = 122;
		school3_blocks[58] = 127;
		school3_blocks[59] = 186;
				
		school3_blocks[60] = 32;
		school3_blocks[61] = 160;
		school3_blocks[62] = 48;
		school3_blocks[63] = 57;
		school3_blocks[64] = 9;
				
		school3_blocks[65] = 153;
		school3_blocks[66] = 176;
		school3_blocks[67] = 146;
		school3_blocks[68] = 154;
		school3_blocks[69] = 98;
				
		school3_blocks[70] = 164;
		school3_blocks[71] = 12;
		school3_blocks[72] = 192;
		school3_blocks[73] = 61;
		school3_blocks[74] = 155;
				
		school3_blocks[75] = 3;
		school3_blocks[76] = 37;
		school3_blocks[77] = 56;
		school3_blocks[78] = 90;
		school3_blocks[79] = 43;
				
		school3_blocks[80] = 149;
		school3_blocks[81] = 49;
		school3_blocks[82] = 29;
		school3_blocks[83] = 121;
		school3_blocks[84] = 40;
				
		school3_blocks[85] = 62;
		school3_blocks[86] = 21;
		school3_blocks[87] = 116;
		school3_blocks[88] = 104;
		school3_blocks[89] = 133;
				
		school3_blocks[90] = 63;
		school3_blocks[91] = 99;
		school3_blocks[92] = 81;
		school3_blocks[93] = 191;
		school3_blocks[94] = 44;
				
		school3_blocks[95] = 194;
		school3_blocks[96] = 158;
		school3_blocks[97] = 141;
		school3_blocks[98] = 184;
		school3_blocks[99] = 97;
				
		school3_blocks[100] = 88;
        // The indentation changes from tabs to spaces from this point. Java ignores the
        // difference, and the index sequence continues unbroken from 100.
        school3_blocks[101] = 196;
        school3_blocks[102] = 66;
        school3_blocks[103] = 102;
        school3_blocks[104] = 185;
        
        school3_blocks[105] = 132;
        school3_blocks[106] = 112;
        school3_blocks[107] = 1;
        school3_blocks[108] = 138;
        school3_blocks[109] = 107;
        
        school3_blocks[110] = 117;
        school3_blocks[111] = 128;
        school3_blocks[112] = 73;
        school3_blocks[113] = 157;
        school3_blocks[114] = 19;
                
        school3_blocks[115] = 2;
        school3_blocks[116] = 76;
        school3_blocks[117] = 71;
        school3_blocks[118] = 143;
        school3_blocks[119] = 6;
                
        school3_blocks[120] = 165;
        // Index 121 is skipped, so school3_blocks[121] holds the default 0 from allocation.
        school3_blocks[122] = 111;
        school3_blocks[123] = 58;
        school3_blocks[124] = 38;
        school3_blocks[125] = 50;
                
        school3_blocks[126] = 189;
        school3_blocks[127] = 33;
        school3_blocks[128] = 130;
        school3_blocks[129] = 79;
        school3_blocks[130] = 25;
            
        school3_blocks[131] = 199;
        school3_blocks[132] = 7;
        school3_blocks[133] = 18;
        school3_blocks[134] = 96;
        school3_blocks[135] = 171;
                
        school3_blocks[136] = 118;
        school3_blocks[137] = 26;
        school3_blocks[138] = 110;
        school3_blocks[139] = 59;
        school3_blocks[140] = 150;
                
        school3_blocks[141] = 175;
        school3_blocks[142] = 115;
        school3_blocks[143] = 46;
        school3_blocks[144] = 100;
        school3_blocks[145] = 35;
        
        school3_blocks[146] = 156;
        school3_blocks[147] = 5;
        school3_blocks[148] = 139;
        school3_blocks[149] = 67;
        school3_blocks[150] = 170;
                
        school3_blocks[151] = 177;
        school3_blocks[152] = 13;
        school3_blocks[153] = 114;
        school3_blocks[154] = 11;
        school3_blocks[155] = 124;
                
        school3_blocks[156] = 137;
        school3_blocks[157] = 161;
        school3_blocks[158] = 68;
        school3_blocks[159] = 24;
            
        school3_blocks[160] = 8;
        school3_blocks[161] = 92;
        school3_blocks[162] = 84;
        school3_blocks[163] = 17;
        school3_blocks[164] = 126;
                
        school3_blocks[165] = 91;
        school3_blocks[166] = 77;
        school3_blocks[167] = 169;
        school3_blocks[168] = 178;
        school3_blocks[169] = 14;
                
        school3_blocks[170] = 145;
        school3_blocks[171] = 147;
        school3_blocks[172] = 89;
        school3_blocks[173] = 78;
        school3_blocks[174] = 152;
            
        school3_blocks[175] = 42;
        school3_blocks[176] = 16;
        school3_blocks[177] = 180;
        school3_blocks[178] = 83;
        school3_blocks[179] = 109;
            
        school3_blocks[180] = 134;
        school3_blocks[181] = 80;
        school3_blocks[182] = 93;
        school3_blocks[183] = 173;
        school3_blocks[184] = 86;
                
        school3_blocks[185] = 31;
        school3_blocks[186] = 163;
        school3_blocks[187] = 82;
        school3_blocks[188] = 136;
        school3_blocks[189] = 10;
                
        school3_blocks[190] = 135;
        school3_blocks[191] = 123;
        school3_blocks[192] = 70;
        school3_blocks[193] = 179;
        school3_blocks[194] = 113;
                
        school3_blocks[195] = 101;
        school3_blocks[196] = 34;
        school3_blocks[197] = 181;
        school3_blocks[198] = 162;
        school3_blocks[199] = 41;
        
        // Hands the finished table to the pair. All 200 slots are set by this point: 199 by
        // explicit statements and index 121 by allocation.
        school3.setBlockArray(school3_blocks);
		
        // This declaration is indented with spaces and the assignments below with tabs; the mix
        // has no effect on the code.
        diffSpot[] school3_spots = new diffSpot[5];
		school3_spots[0] = new diffSpot(207, 40, 67, 60);
		// This spot has the smallest third and fourth arguments in school3 (56 and 52). By
		// contrast, school2's spot at index 3 uses 107 and 87, so the sizes of these values vary
		// widely from level to level.
		school3_spots[1] = new diffSpot(90, 118, 56, 52);
		school3_spots[2] = new diffSpot(11, 56, 69, 58);
		school3_spots[3] = new diffSpot(167, 146, 74, 63);
		school3_spots[4] = new diffSpot(22, 114, 67, 60);
		
		// No argument of any school3 spot is negative, unlike the spots of school1 and school2.
		school3.setDiffSpots(school3_spots);
		
		// SCHOOL 4
		//*****************************************
		ImagePair school4 = new ImagePair(R.drawable.school4);
		
    	// The pair above uses R.drawable.school4. The block array follows the same 200-slot
    	// layout, so any code reading it sees the same length for every level in this pack.
    	int[] school4_blocks = new int[200];
    	school4_blocks[0] = 185;
    	school4_blocks[1] = 98;
    	school4_blocks[2] = 5;
    	school4_blocks[3] = 10;
    	school4_blocks[4] = 184;
    	
    	school4_blocks[5] = 190;
    	school4_blocks[6] = 117;
    	school4_blocks[7] = 104;
    	school4_blocks[8] = 189;
    	school4_blocks[9] = 73;
    	
    	school4_blocks[10] = 70;
    	school4_blocks[11] = 191;
    	school4_blocks[12] = 87;
    	school4_blocks[13] = 152;
    	school4_blocks[14] = 168;
    	
    	school4_blocks[15] = 6;
    	school4_blocks[16] = 161;
    	school4_blocks[17] = 49;
    	school4_blocks[18] = 101;
    	school4_blocks[19] = 127;
    	
    	school4_blocks[20] = 31;
    	school4_blocks[21] = 194;
    	school4_blocks[22] = 125;
    	school4_blocks[23] = 126;
    	school4_blocks[24] = 176;
    	
    	school4_blocks[25] = 33;
    	school4_blocks[26] = 93;
    	school4_blocks[27] = 153;
    	school4_blocks[28] = 167;
    	school4_blocks[29] = 84;		
    	
    	school4_blocks[30] = 195;
    	school4_blocks[31] = 142;
    	school4_blocks[32] = 166;		
        school4_blocks[33] = 30;		
        school4_blocks[34] = 162;
        
        school4_blocks[35] = 133;		
        school4_blocks[36] = 103;		
        school4_blocks[37] = 178;		
        school4_blocks[38] = 1;		
        school4_blocks[39] = 36;

        school4_blocks[40] = 147;
        school4_blocks[41] = 115;		
        school4_blocks[42] = 68;		
        school4_blocks[43] = 169;
        school4_blocks[44] = 56;
        
        school4_blocks[45] = 34;		
        school4_blocks[46] = 79;
        school4_blocks[47] = 8;
        school4_blocks[48] = 45;		
        school4_blocks[49] = 106;

        school4_blocks[50] = 20;		
        school4_blocks[51] = 124;		
        school4_blocks[52] = 177;		
        school4_blocks[53] = 154;		
        school4_blocks[54] = 165;		

        school4_blocks[55] = 199;
        school4_blocks[56] = 57;		
        school4_blocks[57] = 138;		
        school4_blocks[58] = 15;
        school4_blocks[59] = 25;

        school4_blocks[60] = 118;		
        school4_blocks[61] = 26;		
        school4_blocks[62] = 187;		
        school4_blocks[63] = 140;		
        school4_blocks[64] = 59;
        
        school4_blocks[65] = 54;		
        school4_blocks[66] = 72;		
        school4_blocks[67] = 14;
        school4_blocks[68] = 40;		
        school4_blocks[69] = 170;		

        school4_blocks[70] = 83;		
        school4_blocks[71] = 61;		
        school4_blocks[72] = 121;		
        school4_blocks[73] = 128;		
        school4_blocks[74] = 41;

        school4_blocks[75] = 120;		
        school4_blocks[76] = 53;		
        school4_blocks[77] = 193;
        school4_blocks[78] = 3;		
        school4_blocks[79] = 112;		

        school4_blocks[80] = 62;		
        school4_blocks[81] = 163;		
        school4_blocks[82] = 90;
        school4_blocks[83] = 39;		
        school4_blocks[84] = 143;		

        school4_blocks[85] = 155;		
        school4_blocks[86] = 97;
        school4_blocks[87] = 109;		
        school4_blocks[88] = 89;
        school4_blocks[89] = 156;		

        school4_blocks[90] = 64;		
        school4_blocks[91] = 186;		
        school4_blocks[92] = 160;		
        school4_blocks[93] = 43;		
        school4_blocks[94] = 23;		
        
        school4_blocks[95] = 150;
        school4_blocks[96] = 149;
        school4_blocks[97] = 148;
        school4_blocks[98] = 135;
        school4_blocks[99] = 134;		

        school4_blocks[100] = 66;		
        school4_blocks[101] = 13;		
        school4_blocks[102] = 81;		
        school4_blocks[103] = 74;		
        school4_blocks[104] = 18;		
        
        school4_blocks[105] = 28;		
        school4_blocks[106] = 175;		
        school4_blocks[107] = 86;		
        school4_blocks[108] = 63;
        school4_blocks[109] = 164;		

        school4_blocks[110] = 32;		
        school4_blocks[111] = 129;
        school4_blocks[112] = 174;		
        school4_blocks[113] = 132;
        school4_blocks[114] = 38;		
        
        school4_blocks[115] = 146;		
        school4_blocks[116] = 116;		
        school4_blocks[117] = 77;
        school4_blocks[118] = 24;		
        school4_blocks[119] = 131;

        school4_blocks[120] = 67;		
        school4_blocks[121] = 44;		
        school4_blocks[122] = 179;		
        school4_blocks[123] = 50;		
        school4_blocks[124] = 144;		

        school4_blocks[125] = 107;
        school4_blocks[126] = 139;		
        school4_blocks[127] = 113;		
        school4_blocks[128] = 105;		
        school4_blocks[129] = 102;		
        
        school4_blocks[130] = 85;		
        school4_blocks[131] = 51;		
        school4_blocks[132] = 80;		
        school4_blocks[133] = 180;		
        school4_blocks[134] = 137;		
        
        school4_blocks[135] = 4;
        school4_blocks[136] = 9;		
        school4_blocks[137] = 35;		
        school4_blocks[138] = 52;		
        school4_blocks[139] = 16;		

        school4_blocks[140] = 182;		
        school4_blocks[141] = 99;		
        school4_blocks[142] = 37;		
        school4_blocks[143] = 196;		
        school4_blocks[144] = 46;		

        school4_blocks[145] = 192;		
        school4_blocks[146] = 69;		
        school4_blocks[147] = 94;		
        school4_blocks[148] = 145;		
        school4_blocks[149] = 122;		

        // Index 150 has no statement, so school4_blocks[150] stays 0 from allocation.
        school4_blocks[151] = 111;		
        school4_blocks[152] = 60;		
        school4_blocks[153] = 114;		
        school4_blocks[154] = 173;		

        school4_blocks[155] = 12;		
        school4_blocks[156] = 172;		
        school4_blocks[157] = 2;		
        school4_blocks[158] = 27;		
        school4_blocks[159] = 29;		

        school4_blocks[160] = 197;		
        school4_blocks[161] = 100;		
        school4_blocks[162] = 157;		
        school4_blocks[163] = 123;		
        school4_blocks[164] = 55;		

        school4_blocks[165] = 92;		
        school4_blocks[166] = 119;		
        school4_blocks[167] = 47;		
        school4_blocks[168] = 19;		
        school4_blocks[169] = 82;		

        school4_blocks[170] = 110;		
        school4_blocks[171] = 17;		
        school4_blocks[172] = 88;		
        school4_blocks[173] = 58;		
        school4_blocks[174] = 136;		

        school4_blocks[175] = 65;		
        school4_blocks[176] = 7;		
        school4_blocks[177] = 78;		
        school4_blocks[178] = 21;		
        school4_blocks[179] = 171;		

        school4_blocks[180] = 75;		
        school4_blocks[181] = 159;		
        school4_blocks[182] = 141;		
        school4_blocks[183] = 183;		
        school4_blocks[184] = 108;		

        school4_blocks[185] = 48;		
        school4_blocks[186] = 42;		
        school4_blocks[187] = 151;		
        school4_blocks[188] = 198;		
        school4_blocks[189] = 91;		

        school4_blocks[190] = 188;		
        school4_blocks[191] = 130;		
        school4_blocks[192] = 181;		
        school4_blocks[193] = 158;		
        school4_blocks[194] = 96;		

        school4_blocks[195] = 76;		
        school4_blocks[196] = 11;		
        school4_blocks[197] = 71;		
        school4_blocks[198] = 22;		
        school4_blocks[199] = 95;		
        
        // Attaches the table. The local array is not modified after this point.
        school4.setBlockArray(school4_blocks);
                
        // Five spots again. The count is the same for every level in this pack, but it is set by
        // each array's literal size, not by a shared constant.
        diffSpot[] school4_spots = new diffSpot[5];
		school4_spots[0] = new diffSpot(48, -13, 76, 63);
		school4_spots[1] = new diffSpot(128, 50, 72, 62);
		school4_spots[2] = new diffSpot(149, 150, 73, 66);
		// This spot's first argument is -26, while its second, 56, is positive. diffSpot receives
		// the pair unchanged.
		school4_spots[3] = new diffSpot(-26, 56, 76, 69);
		school4_spots[4] = new diffSpot(27, 124, 77, 66);
		
		// With this call, school4 is complete and waits in its local variable until packImages
		// gathers all seven pairs.
		school4.setDiffSpots(school4_spots);
		
		// SCHOOL 5
		//*****************************************
		ImagePair school5 = new ImagePair(R.drawable.school5);
		
    	// The pair above uses R.drawable.school5. In this level's table the blank lines fall at
    	// irregular places further down, but they do not affect which index gets which value.
    	int[] school5_blocks = new int[200];
    	school5_blocks[0] = 164;
    	school5_blocks[1] = 64;
    	school5_blocks[2] = 71;
    	school5_blocks[3] = 95;
    	school5_blocks[4] = 197;
    	
    	school5_blocks[5] = 159;
    	school5_blocks[6] = 154;
    	school5_blocks[7] = 58;
    	school5_blocks[8] = 41;
    	school5_blocks[9] = 57;
    	
    	school5_blocks[10] = 174;
    	school5_blocks[11] = 23;
    	school5_blocks[12] = 102;
    	school5_blocks[13] = 144;
    	school5_blocks[14] = 56;
    	
    	school5_blocks[15] = 114;
    	school5_blocks[16] = 34;
    	school5_blocks[17] = 137;
    	school5_blocks[18] = 2;
    	school5_blocks[19] = 4;
    	
    	school5_blocks[20] = 100;
    	school5_blocks[21] = 94;
    	school5_blocks[22] = 48;
    	school5_blocks[23] = 77;
    	school5_blocks[24] = 98;
    	
    	school5_blocks[25] = 160;
    	school5_blocks[26] = 43;
    	school5_blocks[27] = 103;
    	school5_blocks[28] = 163;
    	school5_blocks[29] = 11;		

        school5_blocks[30] = 183;		
        school5_blocks[31] = 142;		
        school5_blocks[32] = 122;		
        school5_blocks[33] = 169;		
        school5_blocks[34] = 6;		

        school5_blocks[35] = 134;
        school5_blocks[36] = 24;		
        school5_blocks[37] = 26;		
        school5_blocks[38] = 96;		
        school5_blocks[39] = 190;		

        school5_blocks[40] = 184;
        school5_blocks[41] = 90;		
        school5_blocks[42] = 195;		
        school5_blocks[43] = 3;		
        school5_blocks[44] = 82;		

        school5_blocks[45] = 76;
        school5_blocks[46] = 10;		
        school5_blocks[47] = 157;		
        school5_blocks[48] = 78;		
        school5_blocks[49] = 155;		

        // From here the statements are grouped in runs of four or three instead of five. Only the
        // numbers inside the brackets decide where each value goes.
        school5_blocks[50] = 22;
        school5_blocks[51] = 97;
        school5_blocks[52] = 25;		
        school5_blocks[53] = 145;		

        school5_blocks[54] = 68;
        school5_blocks[55] = 14;		
        school5_blocks[56] = 188;		
        school5_blocks[57] = 177;		

        school5_blocks[58] = 35;
        school5_blocks[59] = 151;
        school5_blocks[60] = 79;
        school5_blocks[61] = 17;		
        school5_blocks[62] = 29;		

        school5_blocks[63] = 161;		
        school5_blocks[64] = 185;		
        school5_blocks[65] = 133;		
        school5_blocks[66] = 1;		
        school5_blocks[67] = 47;		
        
        school5_blocks[68] = 27;		
        school5_blocks[69] = 13;		
        school5_blocks[70] = 60;		
        school5_blocks[71] = 32;		

        school5_blocks[72] = 158;		
        school5_blocks[73] = 18;		
        school5_blocks[74] = 63;		
        school5_blocks[75] = 31;		
        school5_blocks[76] = 51;		

        school5_blocks[77] = 110;		
        school5_blocks[78] = 7;
        school5_blocks[79] = 165;		

        school5_blocks[80] = 92;		
        school5_blocks[81] = 85;		
        school5_blocks[82] = 52;		
        school5_blocks[83] = 141;		
        school5_blocks[84] = 150;		

        school5_blocks[85] = 53;		
        school5_blocks[86] = 54;		
        school5_blocks[87] = 37;		

        school5_blocks[88] = 152;		
        school5_blocks[89] = 16;		
        school5_blocks[90] = 89;		
        school5_blocks[91] = 187;		

        school5_blocks[92] = 167;		
        school5_blocks[93] = 39;		
        school5_blocks[94] = 175;		

        school5_blocks[95] = 171;		
        school5_blocks[96] = 19;		
        school5_blocks[97] = 88;		
        school5_blocks[98] = 115;		
        
        school5_blocks[99] = 179;
        // Index 100 is skipped between the assignments to 99 and 101, so school5_blocks[100] keeps
        // the default 0.
        school5_blocks[101] = 46;
        school5_blocks[102] = 15;
        school5_blocks[103] = 72;
        
        school5_blocks[104] = 186;
        school5_blocks[105] = 107;
        school5_blocks[106] = 140;
        school5_blocks[107] = 153;
        school5_blocks[108] = 168;
        
        school5_blocks[109] = 191;
        school5_blocks[110] = 127;
        school5_blocks[111] = 5;
        school5_blocks[112] = 84;
        school5_blocks[113] = 28;
        
        school5_blocks[114] = 12;
        school5_blocks[115] = 116;
        school5_blocks[116] = 119;
        school5_blocks[117] = 126;
        school5_blocks[118] = 130;
        
        school5_blocks[119] = 109;
        school5_blocks[120] = 149;
        school5_blocks[121] = 55;
        school5_blocks[122] = 42;
        school5_blocks[123] = 49;
        
        school5_blocks[124] = 129;
        school5_blocks[125] = 67;
        school5_blocks[126] = 74;
        school5_blocks[127] = 199;
        school5_blocks[128] = 196;
        
        school5_blocks[129] = 147;
        school5_blocks[130] = 182;
        school5_blocks[131] = 8;
        school5_blocks[132] = 70;
        school5_blocks[133] = 156;
        
        school5_blocks[134] = 170;
        school5_blocks[135] = 176;
        school5_blocks[136] = 194;
        school5_blocks[137] = 105;
        school5_blocks[138] = 192;
        
        school5_blocks[139] = 113;
        school5_blocks[140] = 50;
        school5_blocks[141] = 178;
        school5_blocks[142] = 162;
        school5_blocks[143] = 80;
        
        school5_blocks[144] = 124;
        school5_blocks[145] = 128;
        school5_blocks[146] = 91;
        school5_blocks[147] = 108;
        school5_blocks[148] = 66;
        
        school5_blocks[149] = 112;
        school5_blocks[150] = 38;
        school5_blocks[151] = 136;
        school5_blocks[152] = 30;
        school5_blocks[153] = 9;
        
        school5_blocks[154] = 44;
        school5_blocks[155] = 118;
        school5_blocks[156] = 123;
        school5_blocks[157] = 61;
        school5_blocks[158] = 75;
        
        school5_blocks[159] = 36;
        school5_blocks[160] = 62;
        school5_blocks[161] = 40;
        school5_blocks[162] = 139;
        school5_blocks[163] = 59;
        
        school5_blocks[164] = 121;
        school5_blocks[165] = 101;
        school5_blocks[166] = 20;
        school5_blocks[167] = 81;
        school5_blocks[168] = 65;
        
        school5_blocks[169] = 106;
        school5_blocks[170] = 198;
        school5_blocks[171] = 143;
        school5_blocks[172] = 148;
        school5_blocks[173] = 21;
        
        school5_blocks[174] = 73;
        school5_blocks[175] = 45;
        school5_blocks[176] = 117;
        school5_blocks[177] = 120;
        school5_blocks[178] = 135;
        
        school5_blocks[179] = 125;
        school5_blocks[180] = 181;
        school5_blocks[181] = 172;
        school5_blocks[182] = 33;
        school5_blocks[183] = 83;
        
        school5_blocks[184] = 189;
        school5_blocks[185] = 87;
        school5_blocks[186] = 180;
        school5_blocks[187] = 99;
        school5_blocks[188] = 111;
        
        school5_blocks[189] = 166;
        school5_blocks[190] = 193;
        school5_blocks[191] = 104;
        school5_blocks[192] = 93;
        school5_blocks[193] = 86;
        
        school5_blocks[194] = 173;
        school5_blocks[195] = 131;
        school5_blocks[196] = 138;
        school5_blocks[197] = 146;
        school5_blocks[198] = 69;
        
        school5_blocks[199] = 132;
        
        // By this call every slot of school5_blocks has its final value.
        school5.setBlockArray(school5_blocks);
        
        // Like the other levels, the declaration is indented with spaces and the element lines
        // with tabs; that mix has no effect.
        diffSpot[] school5_spots = new diffSpot[5];
		school5_spots[0] = new diffSpot(116, -6, 56, 66);
		school5_spots[1] = new diffSpot(64, 124, 85, 78);
		// -30 is the lowest first argument of any spot in the pack. It is passed through as
		// written, like the other negative values.
		school5_spots[2] = new diffSpot(-30, 69, 70, 71);
		school5_spots[3] = new diffSpot(181, 80, 72, 63);
		school5_spots[4] = new diffSpot(167, 26, 60, 55);		
		
		// school5 now has both its block array and its five spots.
		school5.setDiffSpots(school5_spots);
		
		// SCHOOL 6
		//*****************************************
		ImagePair school6 = new ImagePair(R.drawable.school6);
		
    	// The pair above uses R.drawable.school6. Its table follows the shared layout of one
    	// literal per index, with 200 slots allocated up front.
    	int[] school6_blocks = new int[200];
    	school6_blocks[0] = 146;
    	school6_blocks[1] = 155;
    	school6_blocks[2] = 98;
    	school6_blocks[3] = 66;
    	school6_blocks[4] = 176;
    	
    	school6_blocks[5] = 144;
    	school6_blocks[6] = 153;
    	school6_blocks[7] = 46;
    	school6_blocks[8] = 51;
    	school6_blocks[9] = 41;
    	
    	school6_blocks[10] = 104;
    	school6_blocks[11] = 94;
    	school6_blocks[12] = 33;
    	school6_blocks[13] = 165;
    	school6_blocks[14] = 52;
    	
    	school6_blocks[15] = 122;
    	school6_blocks[16] = 14;
    	school6_blocks[17] = 80;
    	school6_blocks[18] = 140;
    	school6_blocks[19] = 90;
    	
    	school6_blocks[20] = 82;
    	school6_blocks[21] = 175;
    	school6_blocks[22] = 2;
    	school6_blocks[23] = 173;
    	school6_blocks[24] = 180;
    	
    	school6_blocks[25] = 125;
    	school6_blocks[26] = 25;
    	school6_blocks[27] = 182;
    	school6_blocks[28] = 141;
    	school6_blocks[29] = 79;		

        school6_blocks[30] = 102;		
        school6_blocks[31] = 34;		
        school6_blocks[32] = 103;		
        school6_blocks[33] = 60;		
        school6_blocks[34] = 53;		

        school6_blocks[35] = 22;
        school6_blocks[36] = 62;
        school6_blocks[37] = 129;		
        school6_blocks[38] = 15;		
        school6_blocks[39] = 169;		

        school6_blocks[40] = 154;
        school6_blocks[41] = 87;		
        school6_blocks[42] = 168;		
        school6_blocks[43] = 92;		
        school6_blocks[44] = 131;		

        school6_blocks[45] = 38;		
        school6_blocks[46] = 84;		
        school6_blocks[47] = 163;		

        school6_blocks[48] = 78;
        school6_blocks[49] = 145;		
        school6_blocks[50] = 150;		
        school6_blocks[51] = 39;		
        school6_blocks[52] = 28;		
        
        school6_blocks[53] = 112;		
        school6_blocks[54] = 116;		
        school6_blocks[55] = 91;		

        school6_blocks[56] = 120;		
        school6_blocks[57] = 196;		
        school6_blocks[58] = 115;		
        school6_blocks[59] = 179;		
        school6_blocks[60] = 97;		
        
        school6_blocks[61] = 139;		
        school6_blocks[62] = 88;		
        school6_blocks[63] = 56;		
        school6_blocks[64] = 192;		
        
        school6_blocks[65] = 110;		
        // Index 66 has no assignment, so school6_blocks[66] stays at the 0 set by allocation.
        school6_blocks[67] = 171;		
        school6_blocks[68] = 89;		
        
        school6_blocks[69] = 178;		
        school6_blocks[70] = 123;		
        school6_blocks[71] = 189;		

        school6_blocks[72] = 143;		
        school6_blocks[73] = 186;		
        school6_blocks[74] = 134;		
        school6_blocks[75] = 44;		
        school6_blocks[76] = 6;		
        
        school6_blocks[77] = 195;		
        school6_blocks[78] = 72;		
        school6_blocks[79] = 166;		
        school6_blocks[80] = 61;		

        // A run of eight consecutive indices without a blank line. The grouping differs from other
        // blocks, but the indices still increase by one without gaps.
        school6_blocks[81] = 198;		
        school6_blocks[82] = 187;		
        school6_blocks[83] = 32;		
        school6_blocks[84] = 67;		
        school6_blocks[85] = 11;		
        school6_blocks[86] = 70;		
        school6_blocks[87] = 151;		
        school6_blocks[88] = 35;		
        
        school6_blocks[89] = 117;		
        school6_blocks[90] = 107;		
        school6_blocks[91] = 126;		
        school6_blocks[92] = 118;		
        school6_blocks[93] = 108;		
        
        school6_blocks[94] = 93;		
        school6_blocks[95] = 132;		
        school6_blocks[96] = 77;		
        school6_blocks[97] = 135;		
        school6_blocks[98] = 7;		
        
        school6_blocks[99] = 21;		
        school6_blocks[100] = 8;		
        school6_blocks[101] = 160;		
        school6_blocks[102] = 99;		
        
        school6_blocks[103] = 49;		
        school6_blocks[104] = 12;		
        school6_blocks[105] = 1;		
        school6_blocks[106] = 57;		

        school6_blocks[107] = 76;		
        school6_blocks[108] = 167;		
        school6_blocks[109] = 197;		
        school6_blocks[110] = 188;		
        school6_blocks[111] = 95;		
        
        school6_blocks[112] = 156;		
        school6_blocks[113] = 9;		
        school6_blocks[114] = 124;		
        school6_blocks[115] = 185;		

        school6_blocks[116] = 10;		
        school6_blocks[117] = 170;		
        school6_blocks[118] = 128;		
        school6_blocks[119] = 113;		
        school6_blocks[120] = 86;		
        
        school6_blocks[121] = 50;		
        school6_blocks[122] = 17;		
        school6_blocks[123] = 23;		
        school6_blocks[124] = 158;		

        school6_blocks[125] = 147;		
        school6_blocks[126] = 16;		
        school6_blocks[127] = 101;		
        school6_blocks[128] = 73;		
        school6_blocks[129] = 71;		
        
        school6_blocks[130] = 106;		
        school6_blocks[131] = 69;		
        school6_blocks[132] = 63;		
        school6_blocks[133] = 114;		
        school6_blocks[134] = 31;		

        school6_blocks[135] = 19;		
        school6_blocks[136] = 138;		
        school6_blocks[137] = 68;		
        school6_blocks[138] = 3;		
        school6_blocks[139] = 136;		
        
        school6_blocks[140] = 64;		
        school6_blocks[141] = 161;		
        school6_blocks[142] = 177;		
        school6_blocks[143] = 43;		
        school6_blocks[144] = 172;		
        
        school6_blocks[145] = 74;		
        school6_blocks[146] = 133;		
        school6_blocks[147] = 193;		
        
        school6_blocks[148] = 58;		
        school6_blocks[149] = 26;		
        school6_blocks[150] = 85;		
        school6_blocks[151] = 83;		
        school6_blocks[152] = 59;		
        
        school6_blocks[153] = 142;		
        school6_blocks[154] = 54;		
        school6_blocks[155] = 148;		
        school6_blocks[156] = 183;
        school6_blocks[157] = 121;
        
        school6_blocks[158] = 149;
        school6_blocks[159] = 36;
        school6_blocks[160] = 100;
        school6_blocks[161] = 45;
        school6_blocks[162] = 181;
        
        school6_blocks[163] = 157;
        school6_blocks[164] = 194;
        school6_blocks[165] = 30;
        school6_blocks[166] = 29;
        school6_blocks[167] = 75;
        
        school6_blocks[168] = 55;
        school6_blocks[169] = 174;
        school6_blocks[170] = 96;
        school6_blocks[171] = 48;
        school6_blocks[172] = 111;
        
        school6_blocks[173] = 152;
        school6_blocks[174] = 47;
        school6_blocks[175] = 162;
        school6_blocks[176] = 13;
        school6_blocks[177] = 65;
        
        school6_blocks[178] = 20;
        school6_blocks[179] = 81;
        school6_blocks[180] = 190;
        school6_blocks[181] = 191;
        school6_blocks[182] = 4;
        
        school6_blocks[183] = 18;
        school6_blocks[184] = 199;
        school6_blocks[185] = 105;
        school6_blocks[186] = 184;
        school6_blocks[187] = 127;
        
        school6_blocks[188] = 159;
        school6_blocks[189] = 40;
        school6_blocks[190] = 5;
        school6_blocks[191] = 137;
        school6_blocks[192] = 109;
        
        school6_blocks[193] = 119;
        school6_blocks[194] = 24;
        school6_blocks[195] = 42;
        school6_blocks[196] = 164;
        school6_blocks[197] = 37;
        
        school6_blocks[198] = 27;
        school6_blocks[199] = 130;
        
        // Attaches school6's table. No statement after this point in initPack writes to
        // school6_blocks.
        school6.setBlockArray(school6_blocks);
        
        // Fresh array of five, so school6's spots are independent of every other level's.
        diffSpot[] school6_spots = new diffSpot[5];
		school6_spots[0] = new diffSpot(143, 107, 63, 57);
		school6_spots[1] = new diffSpot(67, 37, 62, 50);
		// The third argument, 85, is the largest third value in school6. Like all of school6's
		// spots, it has no negative arguments.
		school6_spots[2] = new diffSpot(213, 24, 85, 61);
		school6_spots[3] = new diffSpot(68, 156, 71, 73);
		school6_spots[4] = new diffSpot(3, 93, 68, 57);
		
		// school6 is done; only school7 remains before the pairs are gathered.
		school6.setDiffSpots(school6_spots);
		
	    // SCHOOL 7
		//*****************************************
		ImagePair school7 = new ImagePair(R.drawable.school7);
		
		// The pair above uses R.drawable.school7. The table is built the same way as the other
		// six, starting from 200 zeroed slots.
		int[] school7_blocks = new int[200];
    	school7_blocks[0] = 26;
    	school7_blocks[1] = 81;
    	school7_blocks[2] = 82;
    	school7_blocks[3] = 193;
    	school7_blocks[4] = 67;
    	
    	school7_blocks[5] = 183;
        school7_blocks[6] = 112;
        school7_blocks[7] = 94;
        school7_blocks[8] = 75;
        school7_blocks[9] = 189;

        school7_blocks[10] = 17;
        school7_blocks[11] = 102;
        school7_blocks[12] = 118;
        school7_blocks[13] = 9;
        school7_blocks[14] = 151;		

        school7_blocks[15] = 143;
        school7_blocks[16] = 113;
        school7_blocks[17] = 110;
        school7_blocks[18] = 45;
        school7_blocks[19] = 163;		

        school7_blocks[20] = 49;
        school7_blocks[21] = 109;
        school7_blocks[22] = 160;
        school7_blocks[23] = 69;
        school7_blocks[24] = 121;		

        school7_blocks[25] = 161;
        school7_blocks[26] = 117;
        school7_blocks[27] = 90;
        school7_blocks[28] = 190;
        school7_blocks[29] = 95;		

        school7_blocks[30] = 149;
        school7_blocks[31] = 79;
        school7_blocks[32] = 80;
        school7_blocks[33] = 8;
        school7_blocks[34] = 98;		

        school7_blocks[35] = 54;
        school7_blocks[36] = 42;
        school7_blocks[37] = 51;
        school7_blocks[38] = 191;
        school7_blocks[39] = 147;		

        school7_blocks[40] = 88;
        school7_blocks[41] = 137;
        school7_blocks[42] = 83;
        school7_blocks[43] = 4;
        school7_blocks[44] = 52;		

        school7_blocks[45] = 145;
        school7_blocks[46] = 128;
        school7_blocks[47] = 173;
        school7_blocks[48] = 64;
        school7_blocks[49] = 120;		

        school7_blocks[50] = 176;
        school7_blocks[51] = 96;
        school7_blocks[52] = 86;
        school7_blocks[53] = 58;
        school7_blocks[54] = 24;		

        school7_blocks[55] = 70;
        school7_blocks[56] = 92;
        school7_blocks[57] = 164;
        school7_blocks[58] = 18;
        school7_blocks[59] = 73;		

        school7_blocks[60] = 131;
        school7_blocks[61] = 32;
        school7_blocks[62] = 13;
        school7_blocks[63] = 28;
        school7_blocks[64] = 132;		

        school7_blocks[65] = 123;
        school7_blocks[66] = 87;
        school7_blocks[67] = 141;
        school7_blocks[68] = 192;
        school7_blocks[69] = 129;		

        school7_blocks[70] = 159;
        school7_blocks[71] = 44;
        school7_blocks[72] = 114;
        school7_blocks[73] = 152;
        school7_blocks[74] = 62;		

        school7_blocks[75] = 36;
        school7_blocks[76] = 138;
        school7_blocks[77] = 19;
        school7_blocks[78] = 2;
        school7_blocks[79] = 33;		

        school7_blocks[80] = 101;
        school7_blocks[81] = 34;
        school7_blocks[82] = 171;
        school7_blocks[83] = 43;
        school7_blocks[84] = 108;		

        school7_blocks[85] = 167;
        school7_blocks[86] = 125;
        school7_blocks[87] = 12;
        school7_blocks[88] = 46;
        school7_blocks[89] = 29;		

        school7_blocks[90] = 144;
        school7_blocks[91] = 97;
        school7_blocks[92] = 181;
        school7_blocks[93] = 1;
        school7_blocks[94] = 66;		

        school7_blocks[95] = 78;
        school7_blocks[96] = 31;
        school7_blocks[97] = 155;
        school7_blocks[98] = 56;
        school7_blocks[99] = 65;		

        school7_blocks[100] = 72;
        school7_blocks[101] = 127;
        school7_blocks[102] = 150;
        school7_blocks[103] = 168;
        school7_blocks[104] = 74;
        
        school7_blocks[105] = 77;
        school7_blocks[106] = 57;
        school7_blocks[107] = 89;
        school7_blocks[108] = 38;
        school7_blocks[109] = 134;		

        school7_blocks[110] = 59;
        school7_blocks[111] = 3;
        school7_blocks[112] = 16;
        school7_blocks[113] = 37;
        school7_blocks[114] = 153;		

        school7_blocks[115] = 156;
        school7_blocks[116] = 169;
        school7_blocks[117] = 166;
        school7_blocks[118] = 119;
        school7_blocks[119] = 133;		

        school7_blocks[120] = 148;
        school7_blocks[121] = 154;
        school7_blocks[122] = 100;
        school7_blocks[123] = 85;
        school7_blocks[124] = 41;		

        school7_blocks[125] = 25;
        school7_blocks[126] = 84;
        school7_blocks[127] = 116;
        school7_blocks[128] = 35;
        school7_blocks[129] = 174;		

        school7_blocks[130] = 196;
        school7_blocks[131] = 162;
        school7_blocks[132] = 6;
        school7_blocks[133] = 106;
        school7_blocks[134] = 126;		

        school7_blocks[135] = 180;
        school7_blocks[136] = 199;
        school7_blocks[137] = 15;
        school7_blocks[138] = 61;
        school7_blocks[139] = 194;		

        school7_blocks[140] = 7;
        school7_blocks[141] = 179;
        school7_blocks[142] = 20;
        school7_blocks[143] = 185;
        school7_blocks[144] = 63;		

        school7_blocks[145] = 177;
        school7_blocks[146] = 157;
        school7_blocks[147] = 187;
        school7_blocks[148] = 146;
        school7_blocks[149] = 172;		

        school7_blocks[150] = 135;
        school7_blocks[151] = 165;
        school7_blocks[152] = 198;
        school7_blocks[153] = 197;
        school7_blocks[154] = 76;		

        school7_blocks[155] = 195;
        school7_blocks[156] = 14;
        school7_blocks[157] = 50;
        school7_blocks[158] = 11;
        school7_blocks[159] = 105;		

        school7_blocks[160] = 104;
        school7_blocks[161] = 130;
        school7_blocks[162] = 103;
        school7_blocks[163] = 184;
        school7_blocks[164] = 122;		

        school7_blocks[165] = 30;
        school7_blocks[166] = 91;
        school7_blocks[167] = 139;
        school7_blocks[168] = 23;

        // Index 169 is skipped between 168 and 170, so school7_blocks[169] keeps its allocated 0.
        school7_blocks[170] = 99;
        school7_blocks[171] = 158;
        school7_blocks[172] = 55;
        school7_blocks[173] = 40;
        school7_blocks[174] = 178;		

        school7_blocks[175] = 115;
        school7_blocks[176] = 142;
        school7_blocks[177] = 68;
        school7_blocks[178] = 175;
        school7_blocks[179] = 182;		

        school7_blocks[180] = 107;
        school7_blocks[181] = 60;
        school7_blocks[182] = 186;
        school7_blocks[183] = 170;
        school7_blocks[184] = 5;		

        school7_blocks[185] = 140;
        school7_blocks[186] = 111;
        school7_blocks[187] = 136;
        school7_blocks[188] = 48;
        school7_blocks[189] = 124;		

        school7_blocks[190] = 47;
        school7_blocks[191] = 21;
        school7_blocks[192] = 53;
        school7_blocks[193] = 27;		

        school7_blocks[194] = 22;
        school7_blocks[195] = 10;
        school7_blocks[196] = 71;
        school7_blocks[197] = 93;		

        school7_blocks[198] = 39;
        school7_blocks[199] = 188;		

        // Last setBlockArray call in the method. After it, each of the seven pairs has received
        // its own array.
        school7.setBlockArray(school7_blocks);
		
    	// school7's spots, like those of school3 and school6, use no negative arguments.
    	diffSpot[] school7_spots = new diffSpot[5];
		school7_spots[0] = new diffSpot(133, 128, 75, 85);
		school7_spots[1] = new diffSpot(214, 113, 66, 78);
		// 239 is the largest first argument of any spot in the pack.
		school7_spots[2] = new diffSpot(239, 30, 73, 68);
		school7_spots[3] = new diffSpot(109, 11, 70, 66);
		school7_spots[4] = new diffSpot(10, 8, 69, 64);
		
		// With this call every pair is configured. The remaining steps only gather the pairs and
		// publish them.
		school7.setDiffSpots(school7_spots);
		
		
		
		// initialize pack ImagePairs
		ImagePair[] packImages = {school1, school2, school3, school4, school5, school6, school7};
		// The array initializer just above fixes both the order, school1 through school7, and the
		// length of seven. Assigning it to mPairs is the last statement, so code that reads mPairs
		// after initPack returns sees all seven pairs, each with its block array and spots already
		// attached. Each call replaces the reference instead of appending to the previous array.
		mPairs = packImages;

	}
	


}
