package com.tool.newtool182.ui.cube.solver;

import java.util.Random;

/** Facelet strings (U R F D L B, nine each) of random and scrambled cubes. */
public class ScrambleUtil {
    private static final Random RANDOM = new Random();

    /** A random reachable cube, every reachable state equally likely. */
    public static String random() {
        int corners, edges;
        do {
            corners = RANDOM.nextInt(40320);
            edges = RANDOM.nextInt(479001600);
        } while (CubeSolver.parity(corners, 8) != CubeSolver.parity(edges, 12));
        CubeState c = new CubeState();
        CubeSolver.unrankPermutation(c.corners, corners, 8, false);
        CubeSolver.unrankPermutation(c.edges, edges, 12, true);
        c.setTwist(RANDOM.nextInt(2187));
        c.setFlip(RANDOM.nextInt(2048));
        return CubeSolver.toFaceletString(c);
    }

    /** The solved cube after a scramble such as "R U2 F'"; other tokens are skipped. */
    public static String fromScramble(String text) {
        CubeState c = new CubeState();
        apply(c, text);
        return CubeSolver.toFaceletString(c);
    }

    static void apply(CubeState c, String moves) {
        for (String t : moves.trim().split("\\s+")) {
            int face = t.isEmpty() ? -1 : "URFDLB".indexOf(t.charAt(0));
            if (face >= 0) {
                c.move(face * 3 + (t.length() < 2 ? 0 : t.charAt(1) == '2' ? 1 : t.charAt(1) == '\'' ? 2 : 0));
            }
        }
    }
}
