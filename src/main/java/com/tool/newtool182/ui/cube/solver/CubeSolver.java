/*
 * Solves a 3x3x3 cube given as 54 facelet letters with a two-phase search. check reads the letters
 * into a CubeState and rejects impossible cubes. solution then runs iterative deepening on phase 1
 * (twist, flip and slice coordinates) from six start cubes, and hands each phase-1 path that
 * reaches twist 0, flip 0 and slice 494 to probe. probe runs phase 2 (corner, U/D edge and slice
 * edge permutations), continuing in the same path buffer. Both phases prune with distance tables
 * that Tables builds by breadth-first search over move tables made with coordinate and
 * setCoordinate, and MoveSequence merges and prints the result.
 */
package com.tool.newtool182.ui.cube.solver;

public class CubeSolver {

    /**
     * For each of the eight corner positions, the three facelet indices in the 54-letter string,
     * with the U or D facelet first; index / 9 is the face (0 U to 5 B), so 20 / 9 = 2 puts
     * facelet 20 on F.
     */
    final static byte[][] CORNER_FACELETS = {
            {8, 9, 20}, {6, 18, 38}, {0, 36, 47}, {2, 45, 11},
            {29, 26, 15}, {27, 44, 24}, {33, 53, 42}, {35, 17, 51}
    };
    /**
     * For each of the twelve edge positions, its two facelet indices; entries 8 to 11 use only F,
     * R, L and B facelets, the middle layer that the slice coordinates track.
     */
    final static byte[][] EDGE_FACELETS = {
            {5, 10}, {7, 19}, {3, 37}, {1, 46}, {32, 16}, {28, 25},
            {30, 43}, {34, 52}, {23, 12}, {21, 41}, {50, 39}, {48, 14}
    };
    /**
     * Turn list that merges turns as it grows; a move is axis * 3 + power, with power 0 quarter, 1
     * half, 2 inverse, as in MOVE_NAMES, and flags, symmetry and markPos affect only toString.
     */
    static class MoveSequence {

        int length = 0;
        int markPos = 0;
        int flags = 0;
        int symmetry = 0;
        /**
         * 31 slots, the same cap solution puts on maxDepth; merging means length never exceeds the
         * number of turns added.
         */
        int[] moves = new int[31];

        /**
         * Merges a turn with the previous one on the same face, or with the one before that when
         * the turn between is on the opposite face, since opposite faces commute. Quarter counts
         * add mod 4: U then U gives (0 + 0 + 1) % 4 = 1, U2; U then U' gives 3, no turn, so the
         * pair is dropped.
         */
        void addMove(int move) {
            if (length == 0) {
                moves[length++] = move;
            } else {
                int axis = move / 3;
                int lastAxis = moves[length - 1] / 3;
                if (axis == lastAxis) {
                    int power = (move % 3 + moves[length - 1] % 3 + 1) % 4;
                    if (power == 3) {
                        length--;
                    } else {
                        moves[length - 1] = axis * 3 + power;
                    }
                } else if (length > 1 && axis % 3 == lastAxis % 3 && axis == moves[length - 2] / 3) {
                    int power = (move % 3 + moves[length - 2] % 3 + 1) % 4;
                    if (power == 3) {
                        moves[length - 2] = moves[length - 1];
                        length--;
                    } else {
                        moves[length - 2] = axis * 3 + power;
                    }
                } else {
                    moves[length++] = move;
                }
            }
        }

        void setFlags(int flags, int symmetry, int markPos) {
            this.flags = flags;
            this.symmetry = symmetry;
            this.markPos = markPos;
        }

        @Override
        public String toString() {
            StringBuffer output = new StringBuffer();

            // flag bit 2 switches to the opposite symmetry
            int symmetry2 = symmetry;
            if ((flags & 2) != 0) {
                symmetry2 = (symmetry + 3) % 6;
            }

            // flag bit 1 marks markPos, flag bit 4 appends the move count
            if (symmetry2 < 3) {
                // Symmetries 3 to 5 are the searches started from the inverse cube (see solution),
                // so their turns print back to front, with the mark after the move at markPos so
                // it falls at the same place in the printed line.
                for (int i = 0; i < length; i++) {
                    if ((flags & 1) != 0 && i == markPos) {
                        output.append(".  ");
                    }
                    // Each turn is first mapped through CubeState.MOVE_TABLE for the symmetry;
                    // names are two characters, so a quarter turn prints as "U  ".
                    output.append(MOVE_NAMES[CubeState.MOVE_TABLE[symmetry2][moves[i]]]).append(' ');
                }
            } else {
                for (int i = length - 1; i >= 0; i--) {
                    output.append(MOVE_NAMES[CubeState.MOVE_TABLE[symmetry2][moves[i]]]).append(' ');
                    if ((flags & 1) != 0 && i == markPos) {
                        output.append(".  ");
                    }
                }
            }

            if ((flags & 4) != 0) {
                output.append("(").append(length).append("f)");
            }

            return output.toString();
        }
    }
    /**
     * Pascal's triangle: BINOMIAL[i][j] is C(i, j) for j <= i and stays 0 for j > i, which
     * rankCombination and decodeSubset rely on when k exceeds i.
     */
    static int[][] BINOMIAL = new int[13][13];
    static String[] MOVE_NAMES =
            {"U ", "U2", "U'", "R ", "R2", "R'", "F ", "F2", "F'",
                    "D ", "D2", "D'", "L ", "L2", "L'", "B ", "B2", "B'"};


    /**
     * The first ten entries are the turns that keep phase 2's group (U, D, and half turns of R, F,
     * L, B); the last eight are the remaining quarter turns.
     */
    static int[] MOVE_ORDER =
            {0, 1, 2, 4, 7, 9, 10, 11, 13, 16, 3, 5, 6, 8, 12, 14, 15, 17};

    /**
     * Inverse of MOVE_ORDER, so MOVE_INDEX[m] >= 10 marks a turn outside phase 2.
     */
    static int[] MOVE_INDEX = new int[18];
    /**
     * For phase-2 turn index i (a MOVE_ORDER position), bit j is set when turn j may not follow
     * it; index 10 is the no-previous-turn entry with no bits set.
     */
    static int[] PARITY_MASK = new int[11];
    static {
        //Precalculates MOVE_INDEX
        for (int index = 0; index < 18; index++) {
            MOVE_INDEX[MOVE_ORDER[index]] = index;
        }

        //Precalculates PARITY_MASK
        for (int i = 0; i < 10; i++) {
            int axisA = MOVE_ORDER[i] / 3;
            PARITY_MASK[i] = 0;
            for (int j = 0; j < 10; j++) {
                int axisB = MOVE_ORDER[j] / 3;
                // For i = 5 (D), bits 0-2 (U) and 5-7 (D) are set, mask 231, so neither D nor U
                // may follow D, while after U only U is barred; this fixes one order for commuting
                // opposite faces.
                PARITY_MASK[i] |= ((axisA == axisB ||
                        // only one of each normal/inverse axis
                        (axisA % 3 == axisB % 3 && axisA >= axisB)) ? 1 : 0) << j;
            }
        }
        PARITY_MASK[10] = 0;

        //Precalculates BINOMIAL
        for (int i = 0; i < 13; i++) {
            BINOMIAL[i][i] = BINOMIAL[i][0] = 1;
            for (int j = 1; j < i; j++) {
                BINOMIAL[i][j] = BINOMIAL[i - 1][j - 1] + BINOMIAL[i - 1][j];
            }
        }
    }


    /**
     * Lehmer rank of the first size values (each below 16, all distinct), read through extract.
     * Nibble v of factorials holds the count of still-unused values below v, and subtracting the
     * shifted constant (low nibble 0) lowers every nibble above v by one. The digit at step i is
     * below size - i and is accumulated as rank = digit + (size - i) * rank. For [2, 0, 1]: digit
     * 2 gives 2, then digit 0 gives 0 + 2 * 2 = 4; the last element needs no digit.
     */
    static int rankPermutation(final byte[] perm, final int size, boolean outerOnly) {
        int rank = 0;

        long factorials =
                0xfedcba9876543210L;
        for (int i = 0; i < size - 1; i++) {
            int factorialIndex = (extract(perm[i], outerOnly)) << 2;
            rank = ((int) (factorials >> factorialIndex) & 15) + (size - i) * rank;
            factorials -= 0x1111111111111110L << factorialIndex;
        }

        return rank;
    }


    /**
     * Ranks which positions hold the four entries whose extracted value lies in value..value+3,
     * scanning from the end and adding C(i, k) with k counting down from 4, giving 0..494. Slice
     * edges (value 8) at 11, 10, 9, 8 give 330 + 120 + 36 + 8 = 494. Needs exactly four such
     * entries.
     */
    static int rankCombination(final byte[] perm, int value, boolean outerOnly) {
        int rank = 0;
        for (int i = perm.length - 1, k = 4; i >= 0; i--) {
            if ((extract(perm[i], outerOnly) & 0xc) == value) {
                rank += BINOMIAL[i][k--];
            }
        }
        return rank;
    }


    /**
     * Splits rank back into the digits of rankPermutation (radix 2 for the last, up to size for
     * the first) and XORs them; the low bit is the parity of their sum, the inversion count. Rank
     * 4, size 3 gives digits 0 and 2, parity 0.
     */
    static int parity(int rank, int size) {
        int parity = 0;
        for (int i = size - 2; i >= 0; i--) {
            parity ^= rank % (size - i);
            rank /= size - i;
        }
        return parity & 0x1;
    }


    /**
     * Inverse of rankCombination: positions chosen by rank get value|3, value|2, value|1 and value
     * from the end, and the rest get values counting down from perm.length - 1, skipping the block
     * value..value+3 (for value 8: 7, 6, down to 0). Rank 494 thus yields the identity order; only
     * the bits extract reads are replaced.
     */
    static void decodeSubset(byte[] perm, int rank, int value, boolean outerOnly) {
        for (int i = perm.length - 1, k = 4, next = i; i >= 0; i--) {
            if (rank >= BINOMIAL[i][k]) {
                rank -= BINOMIAL[i][k--];
                // k was already decremented, so the first chosen position gets value | 3.
                perm[i] = packValue(perm[i], k | value, outerOnly);
            } else {
                if ((next & 0xc) == value) {
                    next -= 0x4;
                }
                perm[i] = packValue(perm[i], next--, outerOnly);
            }
        }
    }


    /**
     * Turns colour indices (0..5 for U R F D L B) into corner bytes orientation << 3 | type and
     * edge bytes type << 1 | flip. A corner's orientation is the index of its U or D facelet, and
     * the two colours after it in CORNER_FACELETS order pick the type. A piece whose colours match
     * no type keeps 0, so some other type goes unseen and check reports it missing.
     */
    static void readCube(final byte[] faceArray, CubeState result) {

        for (int i = 0; i < 8; i++) {
            result.corners[i] = 0;
        }
        for (int i = 0; i < 12; i++) {
            result.edges[i] = 0;
        }


        for (byte i = 0, orientation; i < 8; i++) {

            for (orientation = 0; orientation < 3; orientation++) {
                if (faceArray[CORNER_FACELETS[i][orientation]] == 0 ||
                        faceArray[CORNER_FACELETS[i][orientation]] == 3) {
                    break;
                }
            }

            byte a = faceArray[CORNER_FACELETS[i][(orientation + 1) % 3]];
            byte b = faceArray[CORNER_FACELETS[i][(orientation + 2) % 3]];
            for (byte cornerType = 0; cornerType < 8; cornerType++) {
                if (a == CORNER_FACELETS[cornerType][1] / 9 &&
                        b == CORNER_FACELETS[cornerType][2] / 9) {
                    result.corners[i] = (byte) ((orientation % 3 << 3) | cornerType);
                    break;
                }
            }
        }


        for (byte i = 0; i < 12; i++) {
            for (byte edgeType = 0; edgeType < 12; edgeType++) {
                // Same order means flip 0; swapped colours mean flip 1.
                if (faceArray[EDGE_FACELETS[i][0]] == EDGE_FACELETS[edgeType][0] / 9 &&
                        faceArray[EDGE_FACELETS[i][1]] == EDGE_FACELETS[edgeType][1] / 9) {
                    result.edges[i] = (byte) ((edgeType << 1));
                    break;
                }
                if (faceArray[EDGE_FACELETS[i][0]] == EDGE_FACELETS[edgeType][1] / 9 &&
                        faceArray[EDGE_FACELETS[i][1]] == EDGE_FACELETS[edgeType][0] / 9) {
                    result.edges[i] = (byte) ((edgeType << 1) | 1);
                    break;
                }
            }
        }
    }


    /**
     * Inverse of readCube: every facelet starts as its face's centre letter, which leaves the six
     * centres right, then each piece's colours are painted at its position, rotated by its
     * orientation.
     */
    static String toFaceletString(CubeState cube) {
        char[] faceChar = new char[54];
        char[] centerChar = {'U', 'R', 'F', 'D', 'L', 'B'};

        for (int i = 0; i < 54; i++) {
            faceChar[i] = centerChar[i / 9];
        }

        // step of 1 because of byte
        // corner[] elements contain the a number between 0 and 7 to indicate the corner type and top 2 bits rotation
        for (byte i = 0; i < 8; i++) {
            int cornerType = cube.corners[i] & 0x7;
            int orientation = cube.corners[i] >> 3;
            for (byte facelet = 0; facelet < 3; facelet++) {
                // Facelet 0 of the type, its U or D colour, lands at position index orientation,
                // the same index readCube measures.
                faceChar[CORNER_FACELETS[i][(facelet + orientation) % 3]] =
                        centerChar[CORNER_FACELETS[cornerType][facelet] / 9];
            }
        }

        // step of 1 because of byte
        //1. edge[] elements contain the a number between 0 and 11 to indicate the edge type and top bit rotation
        for (byte i = 0; i < 12; i++) {
            int edgeType = cube.edges[i] >> 1;
            int orientation = cube.edges[i] & 1;
            for (byte facelet = 0; facelet < 2; facelet++) {
                faceChar[EDGE_FACELETS[i][(facelet + orientation) % 2]] =
                        centerChar[EDGE_FACELETS[edgeType][facelet] / 9];
            }
        }

        return new String(faceChar);
    }



    /**
     * Inverse of rankPermutation. The first loop takes digits mod 2, 3, up to size and shifts each
     * in, so the mod-size digit for position 0 ends in the lowest nibble. inversions lists unused
     * values one per nibble; each step takes the digit-th entry and closes the gap by shifting the
     * nibbles above it down. Rank 4, size 3: digits 0 and 2, factorials 0x02, picks 2, then 0,
     * leaving 1: [2, 0, 1].
     */
    static void unrankPermutation(byte[] perm, int rank, int size, boolean outerOnly) {

        long factorials = 0;
        for (int i = 2; i <= size; i++) {
            factorials = (factorials << 4) | (rank % i);
            rank /= i;
        }

        long inversions = 0xfedcba9876543210L;
        for (int i = 0; i < size - 1; i++, factorials >>= 4) {
            int inversion = ((int) factorials & 0xf) << 2;
            perm[i] = packValue(perm[i], (int) ((inversions >> inversion) & 0xf), outerOnly);


            long topBit = (1L << inversion) - 1;
            inversions = (inversions & topBit) | ((inversions >> 4) & ~topBit);
        }
        perm[size - 1] = packValue(perm[size - 1], (int) (inversions & 0xf), outerOnly);
    }

    /**
     * Edges drop their flip bit; corners keep the low three bits and drop the orientation.
     */
    static int extract(int value, boolean outer) {
        return outer ? (value >> 1) : (value & 0x7);
    }


    /**
     * Writes value where extract reads it and keeps the other bits of original: the edge flip bit
     * or the corner orientation bits.
     */
    static byte packValue(int original, int value, boolean outer) {
        int mask;
        if (outer) {
            value <<= 1;
            mask = original & 0x1;
        } else {
            mask = original & ~0x7;
        }
        return (byte) (mask | value);
    }

    /**
     * Filled by solution: 0-2 the cube and two rotations, 3-5 the inverse and its rotations; sym
     * selects the one being searched.
     */
    private final CubeState[] start = new CubeState[6];
    /**
     * phase1 writes turns 0..depth-1, phase2 continues after them, and probe reads both back.
     */
    private final int[] path = new int[31];
    /**
     * maxLen is the longest solution still wanted; probe lowers it to one below each solution
     * found.
     */
    private int sym, maxLen, verbose;
    private long probes, probeMax, probeMin;
    private String best;

    /**
     * Face turns that solve facelets (U R F D L B, nine each) in at most maxDepth turns, as
     * MoveSequence writes them with verbose as flags, or "Error N" (see check; 7: none within
     * maxDepth, 8: probeMax phase-2 tries spent). Once one is found, the search looks for shorter
     * ones until probeMin tries are spent.
     */
    public String solution(String facelets, int maxDepth, long probeMax, long probeMin, int verbose) {
        CubeState cube = new CubeState();
        int error = check(facelets, cube);
        if (error != 0) {
            return "Error " + error;
        }
        // Capped at 31, the size of path and MoveSequence.moves.
        this.maxLen = Math.min(maxDepth, 31);
        this.probeMax = probeMax;
        this.probeMin = probeMin;
        this.verbose = verbose;
        this.probes = 0;
        this.best = null;
        // Six searches: the cube and its inverse, each under the three URF symmetries.
        start[0] = cube;
        start[3] = cube.inverse();
        // Index 3 is skipped because it holds the inverse, not a rotation of index 2.
        for (int s = 1; s < 6; s++) {
            if (s != 3) {
                start[s] = start[s - 1].rotate();
            }
        }
        search:
        for (int depth = 0; depth <= maxLen; depth++) {
            for (sym = 0; sym < 6; sym++) {
                CubeState c = start[sym];
                if (phase1(c.twist(), c.flip(), rankCombination(c.edges, 8, true), 0, depth, -1)) {
                    break search;
                }
            }
        }
        // Error 8 when the try budget ran out, Error 7 when no phase-1 path within maxLen led to a
        // solution.
        return best != null ? best : probes >= probeMax ? "Error 8" : "Error 7";
    }

    /**
     * 0 for a possible cube, else 1: not nine facelets of each colour, 2: edges missing, 3: one
     * edge flipped, 4: corners missing, 5: one corner twisted, 6: parity.
     */
    static int check(String facelets, CubeState cube) {
        byte[] faces = new byte[54];
        int[] count = new int[6];
        if (facelets.length() != 54) {
            return 1;
        }
        for (int i = 0; i < 54; i++) {
            // indexOf gives -1 for any other character, which the byte keeps.
            faces[i] = (byte) "URFDLB".indexOf(facelets.charAt(i));
            if (faces[i] < 0) {
                return 1;
            }
            count[faces[i]]++;
        }
        for (int n : count) {
            if (n != 9) {
                return 1;
            }
        }
        readCube(faces, cube);
        int seen = 0, sum = 0;
        for (byte e : cube.edges) {
            // One bit per edge type: twelve distinct types give 0xfff and a duplicate leaves a bit
            // clear; flip bits must sum to an even number.
            seen |= 1 << (e >> 1);
            sum += e & 1;
        }
        if (seen != 0xfff) {
            return 2;
        }
        if (sum % 2 != 0) {
            return 3;
        }
        seen = sum = 0;
        for (byte c : cube.corners) {
            seen |= 1 << (c & 7);
            // Orientations sit in bits 3 and up; their sum must be a multiple of 3.
            sum += c >> 3;
        }
        if (seen != 0xff) {
            return 4;
        }
        if (sum % 3 != 0) {
            return 5;
        }
        // A turnable cube has edge and corner permutations of equal parity.
        return parity(rankPermutation(cube.edges, 12, true), 12)
                != parity(rankPermutation(cube.corners, 8, false), 8) ? 6 : 0;
    }

    /** Phase 1 (to U, D, R2, F2, L2, B2), exactly left more turns; true stops the whole search. */
    private boolean phase1(int twist, int flip, int slice, int depth, int left, int last) {
        // Each table gives the exact turns needed for that pair of coordinates alone, which never
        // exceeds what the whole cube needs, so a value above left rules the branch out.
        if (Tables.TWIST_SLICE[twist * 495 + slice] > left || Tables.FLIP_SLICE[flip * 495 + slice] > left
                || Tables.TWIST_FLIP[twist * 2048 + flip] > left) {
            return false;
        }
        // All three bounds are 0 only at twist 0, flip 0 and slice 494, where phase 2 begins.
        if (left == 0) {
            return probe(depth);
        }
        // Leaving phase 2's group and coming back takes five turns or more.
        if (left < 5 && twist + flip == 0 && slice == 494) {
            return false;
        }
        for (int m = 0; m < 18; m++) {
            int axis = m / 3;
            // As PARITY_MASK: no face twice, opposite faces in one order. The last turn is not one
            // of phase 2, else a shorter phase 1 covers it.
            if ((axis % 3 != last % 3 || axis > last) && (left > 1 || MOVE_INDEX[m] >= 10)) {
                path[depth] = m;
                if (phase1(Tables.TWIST[twist][m], Tables.FLIP[flip][m], Tables.SLICE[slice][m],
                        depth + 1, left - 1, axis)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Tries phase 2 after a phase-1 path of length1 turns; true stops the search. */
    private boolean probe(int length1) {
        // Replays the phase-1 path on a copy of the start cube to get its phase-2 coordinates.
        probes++;
        CubeState c = new CubeState(start[sym]);
        for (int i = 0; i < length1; i++) {
            c.move(path[i]);
        }
        int cperm = coordinate(c, 3), eperm = coordinate(c, 4), sperm = coordinate(c, 5);
        // Phase-2 lengths are tried in increasing order, so the first hit is the shortest phase 2
        // for this path.
        for (int length2 = 0; length1 + length2 <= maxLen; length2++) {
            if (phase2(cperm, eperm, sperm, length1, length2, 10)) {
                MoveSequence solution = new MoveSequence();
                for (int i = 0; i < length1; i++) {
                    solution.addMove(path[i]);
                }
                // Taken from length because addMove may have merged phase-1 turns; the first
                // phase-2 turn can still merge into the last phase-1 turn.
                int mark = solution.length;
                for (int i = length1; i < length1 + length2; i++) {
                    solution.addMove(path[i]);
                }
                solution.setFlags(verbose, sym, mark);
                best = solution.toString();
                // Any later solution must be strictly shorter.
                maxLen = solution.length - 1;
                break;
            }
        }
        // Stops when probeMax tries are spent, when a solution exists and probeMin tries are
        // spent, or when maxLen drops below the phase-1 length, since deeper phase-1 paths cannot
        // fit.
        return probes >= probeMax || best != null && probes >= probeMin || maxLen < length1;
    }

    /** Phase 2 with the ten turns of MOVE_ORDER, exactly left more turns. */
    private boolean phase2(int cperm, int eperm, int sperm, int depth, int left, int last) {
        // Indexed as cperm * 24 + sperm since SPERM has 24 values; the bound is 0 only when both
        // are 0.
        if (Math.max(Tables.CPERM_SPERM[cperm * 24 + sperm], Tables.EPERM_SPERM[eperm * 24 + sperm]) > left) {
            return false;
        }
        if (left == 0) {
            return true;
        }
        for (int i = 0; i < 10; i++) {
            // last is a MOVE_ORDER index, 10 on the first call, whose mask is 0.
            if ((PARITY_MASK[last] >> i & 1) == 0) {
                path[depth] = MOVE_ORDER[i];
                if (phase2(Tables.CPERM[cperm][i], Tables.EPERM[eperm][i], Tables.SPERM[sperm][i],
                        depth + 1, left - 1, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Coordinate kind of a cube: 0 twist, 1 flip, 2 slice edges' places (solved 494), 3 corner,
     * 4 U/D edge and 5 slice edge permutation (the last three with the cube in phase 2).
     */
    static int coordinate(CubeState c, int kind) {
        // Slice edge types 8..11 shifted to 0..3; meaningful only once those edges sit in
        // positions 8..11.
        byte[] slice = new byte[4];
        for (int i = 0; i < 4; i++) {
            slice[i] = (byte) ((c.edges[i + 8] >> 1) - 8);
        }
        // Tables sizes these kinds as 2187, 2048, 495, 40320, 40320 and 24 values.
        return kind == 0 ? c.twist() : kind == 1 ? c.flip() : kind == 2 ? rankCombination(c.edges, 8, true)
                : kind == 3 ? rankPermutation(c.corners, 8, false)
                : rankPermutation(kind == 4 ? c.edges : slice, kind == 4 ? 8 : 4, kind == 4);
    }

    /**
     * Inverse of coordinate for one kind: writes that coordinate into c and leaves the other bits
     * as c had them; kind 5 rewrites edges 8..11 with flip 0.
     */
    static void setCoordinate(CubeState c, int kind, int value) {
        byte[] slice = new byte[4];
        switch (kind) {
            case 0: c.setTwist(value); break;
            case 1: c.setFlip(value); break;
            case 2: decodeSubset(c.edges, value, 8, true); break;
            case 3: unrankPermutation(c.corners, value, 8, false); break;
            case 4: unrankPermutation(c.edges, value, 8, true); break;
            default:
                unrankPermutation(slice, value, 4, false);
                for (int i = 0; i < 4; i++) {
                    c.edges[i + 8] = (byte) ((slice[i] + 8) << 1);
                }
        }
    }

    /** Move and pruning tables of both phases, built once on first use. */
    static final class Tables {
        /**
         * A char holds up to 65535, enough for 40320; phase-1 tables cover all 18 turns, phase-2
         * tables only the ten of MOVE_ORDER, indexed by MOVE_ORDER position.
         */
        static final char[][] TWIST = moves(0, 2187, 18), FLIP = moves(1, 2048, 18), SLICE = moves(2, 495, 18),
                CPERM = moves(3, 40320, 10), EPERM = moves(4, 40320, 10), SPERM = moves(5, 24, 10);
        /**
         * solved is the target pair index: 494 is the first coordinate 0 with slice 494; 0 is both
         * coordinates 0.
         */
        static final byte[] TWIST_SLICE = prune(TWIST, SLICE, 494), FLIP_SLICE = prune(FLIP, SLICE, 494),
                TWIST_FLIP = prune(TWIST, FLIP, 0),
                CPERM_SPERM = prune(CPERM, SPERM, 0), EPERM_SPERM = prune(EPERM, SPERM, 0);

        /** Coordinate after each of 18 turns, or of MOVE_ORDER's first ten when count is 10. */
        static char[][] moves(int kind, int size, int count) {
            // Each entry builds a fresh CubeState, sets coordinate v, turns once and reads the
            // coordinate back, so CPERM and EPERM each make 403200 cubes.
            char[][] table = new char[size][count];
            for (int v = 0; v < size; v++) {
                for (int m = 0; m < count; m++) {
                    CubeState c = new CubeState();
                    setCoordinate(c, kind, v);
                    c.move(count == 18 ? m : MOVE_ORDER[m]);
                    table[v][m] = (char) coordinate(c, kind);
                }
            }
            return table;
        }

        /** Turns needed to solve a pair of coordinates a * b.length + b, by breadth-first search. */
        static byte[] prune(char[][] a, char[][] b, int solved) {
            // Layer by layer, each pass finds entries at depth and gives their unset neighbours
            // depth + 1 until all n are set; a and b must have the same number of turns. Twist by
            // flip alone has 2187 * 2048 = 4478976 entries.
            int n = a.length * b.length, done = 1;
            byte[] table = new byte[n];
            java.util.Arrays.fill(table, (byte) -1);
            table[solved] = 0;
            for (int depth = 0; done < n; depth++) {
                for (int i = 0; i < n; i++) {
                    if (table[i] == depth) {
                        for (int m = 0; m < a[0].length; m++) {
                            // Both coordinates move under the same turn m and are recombined as a
                            // * b.length + b.
                            int j = a[i / b.length][m] * b.length + b[i % b.length][m];
                            if (table[j] < 0) {
                                table[j] = (byte) (depth + 1);
                                done++;
                            }
                        }
                    }
                }
            }
            return table;
        }
    }
}
