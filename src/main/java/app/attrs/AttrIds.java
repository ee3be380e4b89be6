/*
 * Holds forty int arrays plus int constants, where each constant names one position inside one of
 * those arrays. This lets code reading values laid out in an array's order pick an entry by name
 * instead of by a literal number. All fields are blank finals set once in the single static
 * initializer. That initializer runs on the first access to any field, assigning every index
 * constant before building the arrays. A constant's value equals the number after "_index" in its
 * name and only makes sense with the array named before it, because equal values sit at different
 * positions in different arrays.
 */
package app.attrs;

/**
 * Styleable attribute arrays and the positions of single attributes within them.
 * A field named {@code <Array>_index<n>} holds position n in {@code <Array>}.
 */
public final class AttrIds {
    /**
     * Index constants are declared interleaved across many arrays rather than grouped by array, so
     * their declaration order means nothing; find the constants for one array by their name
     * prefix. Pair each constant with its own array only: FourthAttrs[FourthAttrs_index5] reads
     * position 5 and yields 2130968663.
     */
    public static final int FourthAttrs_index5;
    public static final int SeventhAttrs_index0;
    public static final int SeventeenthAttrs_index2;
    /**
     * TwentySecondAttrs and TwentyThirdAttrs are built from the same two values in the same order,
     * so their index constants match. They are still two separate array objects, so a write into
     * one is not seen through the other.
     */
    public static final int TwentySecondAttrs_index0;
    public static final int ThirtySecondAttrs_index5;
    /**
     * Every index constant here is below the length of its own array. ThirtySixthAttrs has 26
     * entries, so this constant, 25, is its last valid position. Using a constant on a shorter
     * array, or adding one past the end, throws ArrayIndexOutOfBoundsException.
     */
    public static final int ThirtySixthAttrs_index25;
    public static final int ThirtyNinthAttrs_index34;
    public static final int FourthAttrs_index6;
    public static final int SeventhAttrs_index1;
    public static final int SeventeenthAttrs_index3;
    public static final int TwentySecondAttrs_index1;
    public static final int ThirtySecondAttrs_index6;
    public static final int ThirtyNinthAttrs_index35;
    public static final int FourthAttrs_index7;
    public static final int SeventhAttrs_index2;
    public static final int SeventeenthAttrs_index4;
    public static final int ThirtySecondAttrs_index7;
    /**
     * ThirtySeventhAttrs has sixteen entries, but its constants cover only positions 0 to 10, 12
     * and 14.
     */
    public static final int ThirtySeventhAttrs_index0;
    public static final int ThirtyNinthAttrs_index36;
    public static final int FourthAttrs_index8;
    public static final int SeventhAttrs_index3;
    public static final int SeventeenthAttrs_index5;
    public static final int TwentyThirdAttrs_index0;
    public static final int ThirtySecondAttrs_index8;
    public static final int ThirtySeventhAttrs_index1;
    public static final int ThirtyNinthAttrs_index37;
    public static final int FourthAttrs_index9;
    public static final int SeventhAttrs_index4;
    public static final int SeventeenthAttrs_index6;
    public static final int TwentyThirdAttrs_index1;
    public static final int ThirtySecondAttrs_index9;
    public static final int ThirtySeventhAttrs_index2;
    public static final int ThirtyNinthAttrs_index38;
    public static final int FourthAttrs_index10;
    public static final int SeventhAttrs_index5;
    public static final int SeventeenthAttrs_index7;
    public static final int ThirtySeventhAttrs_index3;
    public static final int ThirtyNinthAttrs_index39;
    /**
     * FourthAttrs[11] and TwentyFourthAttrs[0] hold the same value, 2130969339. A constant is
     * therefore tied to its array, not to the value: TwentyFourthAttrs_index0 is 0, not 11, even
     * though both select that same number.
     */
    public static final int FourthAttrs_index11;
    public static final int SeventhAttrs_index6;
    public static final int SeventeenthAttrs_index8;
    public static final int TwentyFourthAttrs_index0;
    public static final int ThirtyThirdAttrs_index0;
    public static final int ThirtySeventhAttrs_index4;
    public static final int ThirtyNinthAttrs_index40;
    public static final int SeventeenthAttrs_index9;
    public static final int TwentyFourthAttrs_index1;
    public static final int ThirtyThirdAttrs_index1;
    public static final int ThirtySeventhAttrs_index5;
    public static final int ThirtyNinthAttrs_index41;
    /**
     * This is the only index constant for FifthAttrs, which has thirteen entries. It selects
     * 2130968709, the entry after the two leading smaller values and 2130968708. Other positions
     * of that array can only be read with a literal index.
     */
    public static final int FifthAttrs_index3;
    public static final int EighthAttrs_index0;
    public static final int SeventeenthAttrs_index10;
    public static final int ThirtyThirdAttrs_index2;
    public static final int ThirtySeventhAttrs_index6;
    public static final int ThirtyNinthAttrs_index42;
    public static final int EighthAttrs_index1;
    public static final int SeventeenthAttrs_index11;
    public static final int TwentyFifthAttrs_index0;
    public static final int ThirtyThirdAttrs_index3;
    public static final int ThirtySeventhAttrs_index7;
    public static final int ThirtyNinthAttrs_index43;
    public static final int SixthAttrs_index0;
    public static final int SeventeenthAttrs_index12;
    public static final int TwentyFifthAttrs_index1;
    public static final int ThirtyThirdAttrs_index4;
    public static final int ThirtySeventhAttrs_index8;
    public static final int ThirtyNinthAttrs_index44;
    public static final int SixthAttrs_index1;
    public static final int NinthAttrs_index0;
    public static final int SeventeenthAttrs_index13;
    public static final int TwentyFifthAttrs_index2;
    public static final int ThirtyThirdAttrs_index5;
    public static final int ThirtySeventhAttrs_index9;
    public static final int ThirtyNinthAttrs_index45;
    public static final int SixthAttrs_index2;
    public static final int NinthAttrs_index1;
    public static final int SeventeenthAttrs_index14;
    public static final int ThirtyThirdAttrs_index6;
    public static final int ThirtySeventhAttrs_index10;
    public static final int ThirtyNinthAttrs_index46;
    public static final int SixthAttrs_index3;
    public static final int NinthAttrs_index2;
    public static final int SeventeenthAttrs_index15;
    public static final int TwentySixthAttrs_index0;
    /**
     * ThirtyThirdAttrs constants run from 0 to 6, then 9 and 10. Positions 7 and 8 hold 2130969339
     * and 2130969342 and have no named index.
     */
    public static final int ThirtyThirdAttrs_index9;
    /**
     * Here position 12 selects 2130968963, while positions 11 and 13 of ThirtySeventhAttrs have no
     * constant.
     */
    public static final int ThirtySeventhAttrs_index12;
    public static final int ThirtyNinthAttrs_index47;
    public static final int SixthAttrs_index4;
    public static final int SeventeenthAttrs_index16;
    public static final int TwentySixthAttrs_index1;
    public static final int ThirtyThirdAttrs_index10;
    public static final int ThirtySeventhAttrs_index14;
    public static final int ThirtyNinthAttrs_index48;
    public static final int SixthAttrs_index5;
    public static final int TenthAttrs_index0;
    /**
     * SeventeenthAttrs constants stop at 16 and resume here. Position 19 selects 2130969407 and
     * position 20 selects 2130969408, while positions 17 and 18 (2130969339 and 2130969342) have
     * no name.
     */
    public static final int SeventeenthAttrs_index19;
    public static final int TwentySixthAttrs_index2;
    public static final int ThirtyNinthAttrs_index49;
    public static final int SixthAttrs_index6;
    public static final int TenthAttrs_index1;
    public static final int SeventeenthAttrs_index20;
    public static final int ThirtyFourthAttrs_index0;
    public static final int ThirtyEighthAttrs_index0;
    public static final int ThirtyNinthAttrs_index50;
    public static final int SixthAttrs_index7;
    public static final int TenthAttrs_index2;
    public static final int TwentySeventhAttrs_index0;
    public static final int ThirtyFourthAttrs_index1;
    public static final int ThirtyNinthAttrs_index51;
    public static final int SixthAttrs_index8;
    public static final int TenthAttrs_index3;
    public static final int EighteenthAttrs_index0;
    public static final int ThirtyFourthAttrs_index2;
    /**
     * ThirtyNinthAttrs is the longest array, with 63 entries. Its constants cover positions 0 to
     * 52 and 55 to 62.
     */
    public static final int ThirtyNinthAttrs_index0;
    public static final int ThirtyNinthAttrs_index52;
    public static final int SixthAttrs_index9;
    public static final int TenthAttrs_index4;
    public static final int EighteenthAttrs_index1;
    public static final int TwentyEighthAttrs_index0;
    public static final int ThirtyFourthAttrs_index3;
    public static final int ThirtyNinthAttrs_index1;
    /**
     * Skips positions 53 and 54, which hold 2130969339 and 2130969342. ThirtyNinthAttrs[55] is
     * therefore 2130969393, the first of a run of five consecutive values.
     */
    public static final int ThirtyNinthAttrs_index55;
    public static final int SixthAttrs_index10;
    public static final int TenthAttrs_index5;
    public static final int EighteenthAttrs_index2;
    public static final int TwentyEighthAttrs_index1;
    public static final int ThirtyFourthAttrs_index4;
    public static final int ThirtyNinthAttrs_index2;
    public static final int ThirtyNinthAttrs_index56;
    public static final int SixthAttrs_index11;
    public static final int TenthAttrs_index6;
    public static final int TwentyEighthAttrs_index2;
    public static final int ThirtyFourthAttrs_index5;
    public static final int ThirtyNinthAttrs_index3;
    public static final int ThirtyNinthAttrs_index57;
    public static final int SixthAttrs_index12;
    public static final int TenthAttrs_index7;
    /**
     * NineteenthAttrs constants start at 1 and cover 1 to 4 and 6 to 9 of its ten entries.
     * Position 0 (16843277) and position 5 (2130969237) are reachable only by a literal index.
     */
    public static final int NineteenthAttrs_index1;
    public static final int TwentyEighthAttrs_index3;
    public static final int ThirtyFourthAttrs_index6;
    public static final int ThirtyNinthAttrs_index4;
    public static final int ThirtyNinthAttrs_index58;
    public static final int SixthAttrs_index13;
    public static final int TenthAttrs_index8;
    public static final int NineteenthAttrs_index2;
    public static final int TwentyEighthAttrs_index4;
    public static final int ThirtyFourthAttrs_index7;
    public static final int ThirtyNinthAttrs_index5;
    public static final int ThirtyNinthAttrs_index59;
    public static final int SixthAttrs_index14;
    public static final int TenthAttrs_index9;
    public static final int NineteenthAttrs_index3;
    public static final int TwentyEighthAttrs_index5;
    public static final int ThirtyNinthAttrs_index6;
    public static final int ThirtyNinthAttrs_index60;
    public static final int SixthAttrs_index15;
    public static final int TenthAttrs_index10;
    public static final int NineteenthAttrs_index4;
    public static final int TwentyEighthAttrs_index6;
    public static final int ThirtyFifthAttrs_index0;
    public static final int ThirtyNinthAttrs_index7;
    public static final int ThirtyNinthAttrs_index61;
    public static final int SixthAttrs_index16;
    public static final int TenthAttrs_index11;
    public static final int NineteenthAttrs_index6;
    public static final int TwentyEighthAttrs_index7;
    public static final int ThirtyNinthAttrs_index8;
    public static final int ThirtyNinthAttrs_index62;
    public static final int FirstAttrs_index0;
    public static final int SixthAttrs_index17;
    public static final int TenthAttrs_index12;
    public static final int NineteenthAttrs_index7;
    public static final int TwentyEighthAttrs_index8;
    public static final int ThirtySixthAttrs_index0;
    public static final int ThirtyNinthAttrs_index9;
    public static final int FirstAttrs_index1;
    public static final int SixthAttrs_index18;
    public static final int TenthAttrs_index13;
    public static final int NineteenthAttrs_index8;
    public static final int TwentyEighthAttrs_index9;
    public static final int ThirtySixthAttrs_index1;
    public static final int ThirtyNinthAttrs_index10;
    public static final int FortiethAttrs_index0;
    public static final int FirstAttrs_index2;
    public static final int SixthAttrs_index19;
    public static final int TenthAttrs_index14;
    public static final int NineteenthAttrs_index9;
    public static final int TwentyEighthAttrs_index10;
    public static final int ThirtySixthAttrs_index2;
    public static final int ThirtyNinthAttrs_index11;
    public static final int FortiethAttrs_index1;
    public static final int FirstAttrs_index3;
    public static final int SixthAttrs_index20;
    public static final int TenthAttrs_index15;
    public static final int TwentyEighthAttrs_index11;
    public static final int ThirtySixthAttrs_index3;
    public static final int ThirtyNinthAttrs_index12;
    public static final int FortiethAttrs_index2;
    public static final int FirstAttrs_index4;
    public static final int SixthAttrs_index21;
    public static final int TenthAttrs_index16;
    public static final int TwentiethAttrs_index0;
    public static final int TwentyEighthAttrs_index12;
    public static final int ThirtySixthAttrs_index4;
    public static final int ThirtyNinthAttrs_index13;
    public static final int FirstAttrs_index5;
    public static final int SixthAttrs_index22;
    public static final int TwentiethAttrs_index1;
    public static final int TwentyEighthAttrs_index13;
    public static final int ThirtySixthAttrs_index5;
    public static final int ThirtyNinthAttrs_index14;
    public static final int FirstAttrs_index6;
    public static final int SixthAttrs_index23;
    public static final int EleventhAttrs_index0;
    public static final int TwentiethAttrs_index2;
    public static final int TwentyEighthAttrs_index14;
    public static final int ThirtySixthAttrs_index6;
    public static final int ThirtyNinthAttrs_index15;
    public static final int FirstAttrs_index7;
    public static final int SixthAttrs_index24;
    public static final int EleventhAttrs_index1;
    public static final int TwentiethAttrs_index3;
    public static final int TwentyEighthAttrs_index15;
    public static final int ThirtySixthAttrs_index7;
    public static final int ThirtyNinthAttrs_index16;
    public static final int SixthAttrs_index25;
    public static final int TwentiethAttrs_index4;
    public static final int TwentyEighthAttrs_index16;
    public static final int ThirtySixthAttrs_index8;
    public static final int ThirtyNinthAttrs_index17;
    public static final int SecondAttrs_index0;
    public static final int SixthAttrs_index26;
    public static final int TwelfthAttrs_index0;
    public static final int TwentiethAttrs_index5;
    public static final int TwentyEighthAttrs_index17;
    public static final int ThirtySixthAttrs_index9;
    public static final int ThirtyNinthAttrs_index18;
    public static final int SecondAttrs_index1;
    public static final int SixthAttrs_index27;
    public static final int TwelfthAttrs_index1;
    public static final int TwentiethAttrs_index6;
    public static final int TwentyEighthAttrs_index18;
    public static final int ThirtySixthAttrs_index10;
    public static final int ThirtyNinthAttrs_index19;
    public static final int SixthAttrs_index28;
    public static final int TwentiethAttrs_index7;
    public static final int TwentyEighthAttrs_index19;
    public static final int ThirtySixthAttrs_index11;
    public static final int ThirtyNinthAttrs_index20;
    public static final int ThirdAttrs_index0;
    public static final int SixthAttrs_index29;
    public static final int ThirteenthAttrs_index0;
    public static final int TwentiethAttrs_index8;
    /**
     * This is the last TwentyEighthAttrs constant and selects 2130969209. The two entries after
     * it, positions 21 and 22, have no constant.
     */
    public static final int TwentyEighthAttrs_index20;
    public static final int ThirtySixthAttrs_index12;
    public static final int ThirtyNinthAttrs_index21;
    public static final int ThirdAttrs_index1;
    public static final int SixthAttrs_index30;
    public static final int TwentiethAttrs_index9;
    public static final int ThirtySixthAttrs_index13;
    public static final int ThirtyNinthAttrs_index22;
    public static final int ThirdAttrs_index2;
    public static final int SixthAttrs_index31;
    public static final int FourteenthAttrs_index0;
    public static final int TwentyNinthAttrs_index0;
    public static final int ThirtySixthAttrs_index14;
    public static final int ThirtyNinthAttrs_index23;
    public static final int ThirdAttrs_index3;
    public static final int SixthAttrs_index32;
    public static final int FourteenthAttrs_index1;
    public static final int TwentyFirstAttrs_index0;
    public static final int ThirtySixthAttrs_index15;
    public static final int ThirtyNinthAttrs_index24;
    public static final int ThirdAttrs_index4;
    public static final int SixthAttrs_index33;
    public static final int TwentyFirstAttrs_index1;
    public static final int ThirtiethAttrs_index0;
    public static final int ThirtySixthAttrs_index16;
    public static final int ThirtyNinthAttrs_index25;
    public static final int ThirdAttrs_index5;
    public static final int SixthAttrs_index34;
    public static final int FifteenthAttrs_index0;
    public static final int TwentyFirstAttrs_index2;
    public static final int ThirtySixthAttrs_index17;
    public static final int ThirtyNinthAttrs_index26;
    public static final int ThirdAttrs_index6;
    public static final int SixthAttrs_index35;
    public static final int FifteenthAttrs_index1;
    public static final int TwentyFirstAttrs_index3;
    public static final int ThirtyFirstAttrs_index0;
    public static final int ThirtySixthAttrs_index18;
    public static final int ThirtyNinthAttrs_index27;
    public static final int SixthAttrs_index36;
    public static final int FifteenthAttrs_index2;
    public static final int TwentyFirstAttrs_index4;
    public static final int ThirtySixthAttrs_index19;
    public static final int ThirtyNinthAttrs_index28;
    public static final int FourthAttrs_index0;
    public static final int SixthAttrs_index37;
    public static final int TwentyFirstAttrs_index5;
    public static final int ThirtySecondAttrs_index0;
    public static final int ThirtySixthAttrs_index20;
    public static final int ThirtyNinthAttrs_index29;
    public static final int FourthAttrs_index1;
    /**
     * Comes directly after SixthAttrs_index37 in numbering. Position 38 (2130969342) has no
     * constant, so this one selects position 39, which holds 2130969368.
     */
    public static final int SixthAttrs_index39;
    public static final int SixteenthAttrs_index0;
    public static final int TwentyFirstAttrs_index6;
    public static final int ThirtySecondAttrs_index1;
    public static final int ThirtySixthAttrs_index21;
    public static final int ThirtyNinthAttrs_index30;
    public static final int FourthAttrs_index2;
    public static final int SixthAttrs_index40;
    /**
     * Jumps from TwentyFirstAttrs_index6 to 10, leaving positions 7 to 9 unnamed. Position 10
     * holds 2130969407 and position 11 holds 2130969408.
     */
    public static final int TwentyFirstAttrs_index10;
    public static final int ThirtySecondAttrs_index2;
    public static final int ThirtySixthAttrs_index22;
    public static final int ThirtyNinthAttrs_index31;
    public static final int FourthAttrs_index3;
    public static final int SixthAttrs_index41;
    public static final int SeventeenthAttrs_index0;
    public static final int TwentyFirstAttrs_index11;
    public static final int ThirtySecondAttrs_index3;
    public static final int ThirtySixthAttrs_index23;
    public static final int ThirtyNinthAttrs_index32;
    public static final int FourthAttrs_index4;
    public static final int SeventeenthAttrs_index1;
    public static final int ThirtySecondAttrs_index4;
    public static final int ThirtySixthAttrs_index24;
    public static final int ThirtyNinthAttrs_index33;
    /**
     * Declaring an array field final fixes only the reference. Its elements can still be assigned
     * by any code, and because each field holds one shared array, such a write is seen by every
     * reader. FirstAttrs has eight entries, and all of them have constants, 0 to 7.
     */
    public static final int[] FirstAttrs;
    /**
     * Two entries, both named by index constants.
     */
    public static final int[] SecondAttrs;
    /**
     * Seven entries, each named by a constant from 0 to 6.
     */
    public static final int[] ThirdAttrs;
    /**
     * Thirteen entries, with constants for positions 0 to 11 only.
     */
    public static final int[] FourthAttrs;
    /**
     * Thirteen entries, of which only position 3 has a constant.
     */
    public static final int[] FifthAttrs;
    /**
     * Forty-two entries, with constants for positions 0 to 37 and 39 to 41.
     */
    public static final int[] SixthAttrs;
    /**
     * Seven entries, all named, 0 to 6.
     */
    public static final int[] SeventhAttrs;
    /**
     * Two entries, both named.
     */
    public static final int[] EighthAttrs;
    /**
     * Three entries, all named; its middle value, 2130969193, is also the single value of
     * TwentyNinthAttrs.
     */
    public static final int[] NinthAttrs;
    /**
     * Seventeen entries, all named, 0 to 16.
     */
    public static final int[] TenthAttrs;
    /**
     * Two entries, both named.
     */
    public static final int[] EleventhAttrs;
    /**
     * Two entries, both named; its first value is the single value of ThirteenthAttrs.
     */
    public static final int[] TwelfthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] ThirteenthAttrs;
    /**
     * Two entries, both named.
     */
    public static final int[] FourteenthAttrs;
    /**
     * Three entries, all named.
     */
    public static final int[] FifteenthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] SixteenthAttrs;
    /**
     * Twenty-one entries, with constants for positions 0 to 16, 19 and 20.
     */
    public static final int[] SeventeenthAttrs;
    /**
     * Three entries, all named.
     */
    public static final int[] EighteenthAttrs;
    /**
     * Ten entries, named at positions 1 to 4 and 6 to 9.
     */
    public static final int[] NineteenthAttrs;
    /**
     * Ten entries, all named, 0 to 9.
     */
    public static final int[] TwentiethAttrs;
    /**
     * Twelve entries, named at positions 0 to 6, 10 and 11.
     */
    public static final int[] TwentyFirstAttrs;
    /**
     * Two entries, matching TwentyThirdAttrs value for value.
     */
    public static final int[] TwentySecondAttrs;
    /**
     * Two entries, matching TwentySecondAttrs value for value.
     */
    public static final int[] TwentyThirdAttrs;
    /**
     * Two entries, both named.
     */
    public static final int[] TwentyFourthAttrs;
    /**
     * Three entries, all named.
     */
    public static final int[] TwentyFifthAttrs;
    /**
     * Three entries, all named; the last two values equal those of TwentyFifthAttrs.
     */
    public static final int[] TwentySixthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] TwentySeventhAttrs;
    /**
     * Twenty-three entries, named at positions 0 to 20.
     */
    public static final int[] TwentyEighthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] TwentyNinthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] ThirtiethAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] ThirtyFirstAttrs;
    /**
     * Ten entries, all named, 0 to 9.
     */
    public static final int[] ThirtySecondAttrs;
    /**
     * Eleven entries, named at 0 to 6, 9 and 10.
     */
    public static final int[] ThirtyThirdAttrs;
    /**
     * Eight entries, all named, 0 to 7.
     */
    public static final int[] ThirtyFourthAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] ThirtyFifthAttrs;
    /**
     * Twenty-six entries, all named, 0 to 25.
     */
    public static final int[] ThirtySixthAttrs;
    /**
     * Sixteen entries, named at 0 to 10, 12 and 14.
     */
    public static final int[] ThirtySeventhAttrs;
    /**
     * One entry, at position 0.
     */
    public static final int[] ThirtyEighthAttrs;
    /**
     * Sixty-three entries, named at 0 to 52 and 55 to 62.
     */
    public static final int[] ThirtyNinthAttrs;
    /**
     * Three entries, all named.
     */
    public static final int[] FortiethAttrs;

    static {
        // The compiler requires each blank final to be assigned exactly once in this block, so a
        // new constant needs both a declaration and one assignment here. Because these fields get
        // their values here rather than in their declarations, none of them is a constant
        // variable. Other classes therefore read them at run time instead of having them inlined,
        // and cannot use them as switch case labels.
        FourthAttrs_index5 = 5;
        SeventhAttrs_index0 = 0;
        SeventeenthAttrs_index2 = 2;
        TwentySecondAttrs_index0 = 0;
        ThirtySecondAttrs_index5 = 5;
        ThirtySixthAttrs_index25 = 25;
        ThirtyNinthAttrs_index34 = 34;
        FourthAttrs_index6 = 6;
        SeventhAttrs_index1 = 1;
        SeventeenthAttrs_index3 = 3;
        TwentySecondAttrs_index1 = 1;
        ThirtySecondAttrs_index6 = 6;
        ThirtyNinthAttrs_index35 = 35;
        FourthAttrs_index7 = 7;
        SeventhAttrs_index2 = 2;
        SeventeenthAttrs_index4 = 4;
        ThirtySecondAttrs_index7 = 7;
        ThirtySeventhAttrs_index0 = 0;
        ThirtyNinthAttrs_index36 = 36;
        FourthAttrs_index8 = 8;
        SeventhAttrs_index3 = 3;
        SeventeenthAttrs_index5 = 5;
        TwentyThirdAttrs_index0 = 0;
        ThirtySecondAttrs_index8 = 8;
        ThirtySeventhAttrs_index1 = 1;
        ThirtyNinthAttrs_index37 = 37;
        FourthAttrs_index9 = 9;
        SeventhAttrs_index4 = 4;
        SeventeenthAttrs_index6 = 6;
        TwentyThirdAttrs_index1 = 1;
        ThirtySecondAttrs_index9 = 9;
        ThirtySeventhAttrs_index2 = 2;
        ThirtyNinthAttrs_index38 = 38;
        FourthAttrs_index10 = 10;
        SeventhAttrs_index5 = 5;
        SeventeenthAttrs_index7 = 7;
        ThirtySeventhAttrs_index3 = 3;
        ThirtyNinthAttrs_index39 = 39;
        FourthAttrs_index11 = 11;
        SeventhAttrs_index6 = 6;
        SeventeenthAttrs_index8 = 8;
        TwentyFourthAttrs_index0 = 0;
        ThirtyThirdAttrs_index0 = 0;
        ThirtySeventhAttrs_index4 = 4;
        ThirtyNinthAttrs_index40 = 40;
        SeventeenthAttrs_index9 = 9;
        TwentyFourthAttrs_index1 = 1;
        ThirtyThirdAttrs_index1 = 1;
        ThirtySeventhAttrs_index5 = 5;
        ThirtyNinthAttrs_index41 = 41;
        FifthAttrs_index3 = 3;
        EighthAttrs_index0 = 0;
        SeventeenthAttrs_index10 = 10;
        ThirtyThirdAttrs_index2 = 2;
        ThirtySeventhAttrs_index6 = 6;
        ThirtyNinthAttrs_index42 = 42;
        EighthAttrs_index1 = 1;
        SeventeenthAttrs_index11 = 11;
        TwentyFifthAttrs_index0 = 0;
        ThirtyThirdAttrs_index3 = 3;
        ThirtySeventhAttrs_index7 = 7;
        ThirtyNinthAttrs_index43 = 43;
        SixthAttrs_index0 = 0;
        SeventeenthAttrs_index12 = 12;
        TwentyFifthAttrs_index1 = 1;
        ThirtyThirdAttrs_index4 = 4;
        ThirtySeventhAttrs_index8 = 8;
        ThirtyNinthAttrs_index44 = 44;
        SixthAttrs_index1 = 1;
        NinthAttrs_index0 = 0;
        SeventeenthAttrs_index13 = 13;
        TwentyFifthAttrs_index2 = 2;
        ThirtyThirdAttrs_index5 = 5;
        ThirtySeventhAttrs_index9 = 9;
        ThirtyNinthAttrs_index45 = 45;
        SixthAttrs_index2 = 2;
        NinthAttrs_index1 = 1;
        SeventeenthAttrs_index14 = 14;
        ThirtyThirdAttrs_index6 = 6;
        ThirtySeventhAttrs_index10 = 10;
        ThirtyNinthAttrs_index46 = 46;
        SixthAttrs_index3 = 3;
        NinthAttrs_index2 = 2;
        SeventeenthAttrs_index15 = 15;
        TwentySixthAttrs_index0 = 0;
        ThirtyThirdAttrs_index9 = 9;
        ThirtySeventhAttrs_index12 = 12;
        ThirtyNinthAttrs_index47 = 47;
        SixthAttrs_index4 = 4;
        SeventeenthAttrs_index16 = 16;
        TwentySixthAttrs_index1 = 1;
        ThirtyThirdAttrs_index10 = 10;
        ThirtySeventhAttrs_index14 = 14;
        ThirtyNinthAttrs_index48 = 48;
        SixthAttrs_index5 = 5;
        TenthAttrs_index0 = 0;
        SeventeenthAttrs_index19 = 19;
        TwentySixthAttrs_index2 = 2;
        ThirtyNinthAttrs_index49 = 49;
        SixthAttrs_index6 = 6;
        TenthAttrs_index1 = 1;
        SeventeenthAttrs_index20 = 20;
        ThirtyFourthAttrs_index0 = 0;
        ThirtyEighthAttrs_index0 = 0;
        ThirtyNinthAttrs_index50 = 50;
        SixthAttrs_index7 = 7;
        TenthAttrs_index2 = 2;
        TwentySeventhAttrs_index0 = 0;
        ThirtyFourthAttrs_index1 = 1;
        ThirtyNinthAttrs_index51 = 51;
        SixthAttrs_index8 = 8;
        TenthAttrs_index3 = 3;
        EighteenthAttrs_index0 = 0;
        ThirtyFourthAttrs_index2 = 2;
        ThirtyNinthAttrs_index0 = 0;
        ThirtyNinthAttrs_index52 = 52;
        SixthAttrs_index9 = 9;
        TenthAttrs_index4 = 4;
        EighteenthAttrs_index1 = 1;
        TwentyEighthAttrs_index0 = 0;
        ThirtyFourthAttrs_index3 = 3;
        ThirtyNinthAttrs_index1 = 1;
        ThirtyNinthAttrs_index55 = 55;
        SixthAttrs_index10 = 10;
        TenthAttrs_index5 = 5;
        EighteenthAttrs_index2 = 2;
        TwentyEighthAttrs_index1 = 1;
        ThirtyFourthAttrs_index4 = 4;
        ThirtyNinthAttrs_index2 = 2;
        ThirtyNinthAttrs_index56 = 56;
        SixthAttrs_index11 = 11;
        TenthAttrs_index6 = 6;
        TwentyEighthAttrs_index2 = 2;
        ThirtyFourthAttrs_index5 = 5;
        ThirtyNinthAttrs_index3 = 3;
        ThirtyNinthAttrs_index57 = 57;
        SixthAttrs_index12 = 12;
        TenthAttrs_index7 = 7;
        NineteenthAttrs_index1 = 1;
        TwentyEighthAttrs_index3 = 3;
        ThirtyFourthAttrs_index6 = 6;
        ThirtyNinthAttrs_index4 = 4;
        ThirtyNinthAttrs_index58 = 58;
        SixthAttrs_index13 = 13;
        TenthAttrs_index8 = 8;
        NineteenthAttrs_index2 = 2;
        TwentyEighthAttrs_index4 = 4;
        ThirtyFourthAttrs_index7 = 7;
        ThirtyNinthAttrs_index5 = 5;
        ThirtyNinthAttrs_index59 = 59;
        SixthAttrs_index14 = 14;
        TenthAttrs_index9 = 9;
        NineteenthAttrs_index3 = 3;
        TwentyEighthAttrs_index5 = 5;
        ThirtyNinthAttrs_index6 = 6;
        ThirtyNinthAttrs_index60 = 60;
        SixthAttrs_index15 = 15;
        TenthAttrs_index10 = 10;
        NineteenthAttrs_index4 = 4;
        TwentyEighthAttrs_index6 = 6;
        ThirtyFifthAttrs_index0 = 0;
        ThirtyNinthAttrs_index7 = 7;
        ThirtyNinthAttrs_index61 = 61;
        SixthAttrs_index16 = 16;
        TenthAttrs_index11 = 11;
        NineteenthAttrs_index6 = 6;
        TwentyEighthAttrs_index7 = 7;
        ThirtyNinthAttrs_index8 = 8;
        ThirtyNinthAttrs_index62 = 62;
        FirstAttrs_index0 = 0;
        SixthAttrs_index17 = 17;
        TenthAttrs_index12 = 12;
        NineteenthAttrs_index7 = 7;
        TwentyEighthAttrs_index8 = 8;
        ThirtySixthAttrs_index0 = 0;
        ThirtyNinthAttrs_index9 = 9;
        FirstAttrs_index1 = 1;
        SixthAttrs_index18 = 18;
        TenthAttrs_index13 = 13;
        NineteenthAttrs_index8 = 8;
        TwentyEighthAttrs_index9 = 9;
        ThirtySixthAttrs_index1 = 1;
        ThirtyNinthAttrs_index10 = 10;
        FortiethAttrs_index0 = 0;
        FirstAttrs_index2 = 2;
        SixthAttrs_index19 = 19;
        TenthAttrs_index14 = 14;
        NineteenthAttrs_index9 = 9;
        TwentyEighthAttrs_index10 = 10;
        ThirtySixthAttrs_index2 = 2;
        ThirtyNinthAttrs_index11 = 11;
        FortiethAttrs_index1 = 1;
        FirstAttrs_index3 = 3;
        SixthAttrs_index20 = 20;
        TenthAttrs_index15 = 15;
        TwentyEighthAttrs_index11 = 11;
        ThirtySixthAttrs_index3 = 3;
        ThirtyNinthAttrs_index12 = 12;
        FortiethAttrs_index2 = 2;
        FirstAttrs_index4 = 4;
        SixthAttrs_index21 = 21;
        TenthAttrs_index16 = 16;
        TwentiethAttrs_index0 = 0;
        TwentyEighthAttrs_index12 = 12;
        ThirtySixthAttrs_index4 = 4;
        ThirtyNinthAttrs_index13 = 13;
        FirstAttrs_index5 = 5;
        SixthAttrs_index22 = 22;
        TwentiethAttrs_index1 = 1;
        TwentyEighthAttrs_index13 = 13;
        ThirtySixthAttrs_index5 = 5;
        ThirtyNinthAttrs_index14 = 14;
        FirstAttrs_index6 = 6;
        SixthAttrs_index23 = 23;
        EleventhAttrs_index0 = 0;
        TwentiethAttrs_index2 = 2;
        TwentyEighthAttrs_index14 = 14;
        ThirtySixthAttrs_index6 = 6;
        ThirtyNinthAttrs_index15 = 15;
        FirstAttrs_index7 = 7;
        SixthAttrs_index24 = 24;
        EleventhAttrs_index1 = 1;
        TwentiethAttrs_index3 = 3;
        TwentyEighthAttrs_index15 = 15;
        ThirtySixthAttrs_index7 = 7;
        ThirtyNinthAttrs_index16 = 16;
        SixthAttrs_index25 = 25;
        TwentiethAttrs_index4 = 4;
        TwentyEighthAttrs_index16 = 16;
        ThirtySixthAttrs_index8 = 8;
        ThirtyNinthAttrs_index17 = 17;
        SecondAttrs_index0 = 0;
        SixthAttrs_index26 = 26;
        TwelfthAttrs_index0 = 0;
        TwentiethAttrs_index5 = 5;
        TwentyEighthAttrs_index17 = 17;
        ThirtySixthAttrs_index9 = 9;
        ThirtyNinthAttrs_index18 = 18;
        SecondAttrs_index1 = 1;
        SixthAttrs_index27 = 27;
        TwelfthAttrs_index1 = 1;
        TwentiethAttrs_index6 = 6;
        TwentyEighthAttrs_index18 = 18;
        ThirtySixthAttrs_index10 = 10;
        ThirtyNinthAttrs_index19 = 19;
        SixthAttrs_index28 = 28;
        TwentiethAttrs_index7 = 7;
        TwentyEighthAttrs_index19 = 19;
        ThirtySixthAttrs_index11 = 11;
        ThirtyNinthAttrs_index20 = 20;
        ThirdAttrs_index0 = 0;
        SixthAttrs_index29 = 29;
        ThirteenthAttrs_index0 = 0;
        TwentiethAttrs_index8 = 8;
        TwentyEighthAttrs_index20 = 20;
        ThirtySixthAttrs_index12 = 12;
        ThirtyNinthAttrs_index21 = 21;
        ThirdAttrs_index1 = 1;
        SixthAttrs_index30 = 30;
        TwentiethAttrs_index9 = 9;
        ThirtySixthAttrs_index13 = 13;
        ThirtyNinthAttrs_index22 = 22;
        ThirdAttrs_index2 = 2;
        SixthAttrs_index31 = 31;
        FourteenthAttrs_index0 = 0;
        TwentyNinthAttrs_index0 = 0;
        ThirtySixthAttrs_index14 = 14;
        ThirtyNinthAttrs_index23 = 23;
        ThirdAttrs_index3 = 3;
        SixthAttrs_index32 = 32;
        FourteenthAttrs_index1 = 1;
        TwentyFirstAttrs_index0 = 0;
        ThirtySixthAttrs_index15 = 15;
        ThirtyNinthAttrs_index24 = 24;
        ThirdAttrs_index4 = 4;
        SixthAttrs_index33 = 33;
        TwentyFirstAttrs_index1 = 1;
        ThirtiethAttrs_index0 = 0;
        ThirtySixthAttrs_index16 = 16;
        ThirtyNinthAttrs_index25 = 25;
        ThirdAttrs_index5 = 5;
        SixthAttrs_index34 = 34;
        FifteenthAttrs_index0 = 0;
        TwentyFirstAttrs_index2 = 2;
        ThirtySixthAttrs_index17 = 17;
        ThirtyNinthAttrs_index26 = 26;
        ThirdAttrs_index6 = 6;
        SixthAttrs_index35 = 35;
        FifteenthAttrs_index1 = 1;
        TwentyFirstAttrs_index3 = 3;
        ThirtyFirstAttrs_index0 = 0;
        ThirtySixthAttrs_index18 = 18;
        ThirtyNinthAttrs_index27 = 27;
        SixthAttrs_index36 = 36;
        FifteenthAttrs_index2 = 2;
        TwentyFirstAttrs_index4 = 4;
        ThirtySixthAttrs_index19 = 19;
        ThirtyNinthAttrs_index28 = 28;
        FourthAttrs_index0 = 0;
        SixthAttrs_index37 = 37;
        TwentyFirstAttrs_index5 = 5;
        ThirtySecondAttrs_index0 = 0;
        ThirtySixthAttrs_index20 = 20;
        ThirtyNinthAttrs_index29 = 29;
        FourthAttrs_index1 = 1;
        SixthAttrs_index39 = 39;
        SixteenthAttrs_index0 = 0;
        TwentyFirstAttrs_index6 = 6;
        ThirtySecondAttrs_index1 = 1;
        ThirtySixthAttrs_index21 = 21;
        ThirtyNinthAttrs_index30 = 30;
        FourthAttrs_index2 = 2;
        SixthAttrs_index40 = 40;
        TwentyFirstAttrs_index10 = 10;
        ThirtySecondAttrs_index2 = 2;
        ThirtySixthAttrs_index22 = 22;
        ThirtyNinthAttrs_index31 = 31;
        FourthAttrs_index3 = 3;
        SixthAttrs_index41 = 41;
        SeventeenthAttrs_index0 = 0;
        TwentyFirstAttrs_index11 = 11;
        ThirtySecondAttrs_index3 = 3;
        ThirtySixthAttrs_index23 = 23;
        ThirtyNinthAttrs_index32 = 32;
        FourthAttrs_index4 = 4;
        SeventeenthAttrs_index1 = 1;
        ThirtySecondAttrs_index4 = 4;
        ThirtySixthAttrs_index24 = 24;
        ThirtyNinthAttrs_index33 = 33;
        // Arrays are built after all index constants, but nothing in this block reads another
        // field, so this order has no effect. Each array lists its values in strictly ascending
        // order with no repeats. Positions follow from that order, so inserting, removing or
        // moving a value shifts every later position, and that array's index constants must be
        // updated to match.
        FirstAttrs = new int[]{16842964, 16843919, 16844096, 2130968895, 2130968915, 2130969132, 2130969133, 2130969405};
        SecondAttrs = new int[]{2130969130, 2130969131};
        ThirdAttrs = new int[]{2130968641, 2130968651, 2130968653, 2130969004, 2130969201, 2130969238, 2130969557};
        // FourthAttrs spans two source lines. Its last two values, 2130969339 and 2130969342, sit
        // at positions 11 and 12, and only position 11 has a constant.
        FourthAttrs = new int[]{16843840, 2130968649, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968666,
                2130968667, 2130968668, 2130968984, 2130969339, 2130969342};
        // FifthAttrs shares 2130968813, 2130968814, 2130968816, 2130968817 and 2130968819 with
        // ThirtyThirdAttrs, at positions 8 to 12 here but 0, 1, 3, 4 and 6 there.
        FifthAttrs = new int[]{16843071, 16843072, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714,
                2130968813, 2130968814, 2130968816, 2130968817, 2130968819};
        // Counting values across these six lines gives 42, matching the highest SixthAttrs
        // constant, 41, plus one.
        SixthAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968720, 2130968721,
                2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968731, 2130968732, 2130968733,
                2130968734, 2130968735, 2130968736, 2130968737, 2130968742, 2130968743, 2130968744, 2130968746,
                2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968906,
                2130968995, 2130969007, 2130969011, 2130969320, 2130969339, 2130969342, 2130969368, 2130969480,
                2130969484};
        SeventhAttrs = new int[]{2130968719, 2130968738, 2130968739, 2130968740, 2130969337, 2130969374, 2130969375};
        EighthAttrs = new int[]{2130968751, 2130968754};
        NinthAttrs = new int[]{2130968752, 2130969193, 2130969338};
        TenthAttrs = new int[]{2130968766, 2130968767, 2130968820, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
                2130968922, 2130968923, 2130969204, 2130969326, 2130969328, 2130969406, 2130969505, 2130969506,
                2130969516};
        EleventhAttrs = new int[]{2130969074, 2130969075};
        TwelfthAttrs = new int[]{2130968658, 2130968659};
        // Holds only the first value of TwelfthAttrs, so index 0 selects 2130968658 in both
        // arrays.
        ThirteenthAttrs = new int[]{2130968658};
        FourteenthAttrs = new int[]{2130969047, 2130969136};
        FifteenthAttrs = new int[]{16843017, 16843264, 2130968974};
        SixteenthAttrs = new int[]{16843296};
        // SeventeenthAttrs, FirstAttrs and TwentyEighthAttrs all start with 16842964, so position
        // 0 agrees across the three. Later shared values, such as 2130968895, sit at different
        // positions: 9 here, 3 in both of the other two.
        SeventeenthAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968829,
                2130968895, 2130969006, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969320,
                2130969339, 2130969342, 2130969407, 2130969408};
        EighteenthAttrs = new int[]{2130968718, 2130969337, 2130969375};
        NineteenthAttrs = new int[]{16843277, 2130968853, 2130968854, 2130968855, 2130968856, 2130969237, 2130969310, 2130969578,
                2130969579, 2130969580};
        TwentiethAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969031, 2130969040, 2130969041, 2130969048,
                2130969049, 2130969053};
        // TwentyFirstAttrs and SixthAttrs share 2130968720 and 2130968724, at positions 2 and 5
        // here but 7 and 9 in SixthAttrs.
        TwentyFirstAttrs = new int[]{16843237, 2130968711, 2130968720, 2130968722, 2130968723, 2130968724, 2130969320, 2130969339,
                2130969342, 2130969401, 2130969407, 2130969408};
        // Both two-value arrays end with 2130969553, which is also the single value of
        // ThirtyFifthAttrs, so TwentySecondAttrs[1] equals ThirtyFifthAttrs[0].
        TwentySecondAttrs = new int[]{2130968699, 2130969553};
        TwentyThirdAttrs = new int[]{2130968699, 2130969553};
        TwentyFourthAttrs = new int[]{2130969339, 2130969342};
        TwentyFifthAttrs = new int[]{16843958, 16844159, 2130969135};
        // Differs from TwentyFifthAttrs only at position 0, so positions 1 and 2 give equal values
        // in both arrays.
        TwentySixthAttrs = new int[]{16842804, 16844159, 2130969135};
        TwentySeventhAttrs = new int[]{2130969233};
        TwentyEighthAttrs = new int[]{16842964, 16842973, 16843039, 2130968895, 2130968988, 2130969030, 2130969032, 2130969034,
                2130969035, 2130969036, 2130969037, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
                2130969045, 2130969046, 2130969050, 2130969053, 2130969209, 2130969339, 2130969342};
        // Its single value equals NinthAttrs[1], so index 0 here corresponds to index 1 there.
        TwentyNinthAttrs = new int[]{2130969193};
        ThirtiethAttrs = new int[]{2130969027};
        ThirtyFirstAttrs = new int[]{2130968665};
        ThirtySecondAttrs = new int[]{2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832,
                2130968833, 2130968834};
        ThirtyThirdAttrs = new int[]{2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969339,
                2130969342, 2130969407, 2130969408};
        ThirtyFourthAttrs = new int[]{16843039, 2130968608, 2130968623, 2130968646, 2130968649, 2130968650, 2130968895, 2130969199};
        ThirtyFifthAttrs = new int[]{2130969553};
        ThirtySixthAttrs = new int[]{2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
                2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969448,
                2130969449, 2130969450};
        ThirtySeventhAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968963, 2130968971, 2130969455, 2130969483};
        ThirtyEighthAttrs = new int[]{2130969481};
        // ThirtyNinthAttrs needs eight source lines; counting values per line (8 on each of the
        // first seven, 7 on the last) gives the 63 entries that its highest constant, 62, indexes.
        ThirtyNinthAttrs = new int[]{16842766, 16842906, 16843088, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
                2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968835, 2130968836,
                2130968837, 2130968838, 2130968839, 2130968840, 2130968898, 2130968899, 2130968900, 2130968901,
                2130968902, 2130968903, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912,
                2130968913, 2130968916, 2130968990, 2130968991, 2130968992, 2130968993, 2130968998, 2130968999,
                2130969000, 2130969001, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969291,
                2130969292, 2130969293, 2130969299, 2130969300, 2130969301, 2130969339, 2130969342, 2130969393,
                2130969394, 2130969395, 2130969396, 2130969397, 2130969415, 2130969416, 2130969417};
        // Its first value, 16842804, also begins SixthAttrs and TwentySixthAttrs, so index 0
        // selects the same number in all three.
        FortiethAttrs = new int[]{16842804, 2130968904, 2130968905};
    }
}
