/*
 * Plain JVM tests of CubeSolver and ScrambleUtil on 54-letter facelet strings. A solution is
 * verified by loading the input with CubeSolver.check, applying the returned turns, and comparing
 * with the solved string. The tests also cover the random and scramble helpers, error codes 1 to
 * 7, and reusing one solver.
 */
package com.tool.newtool182.ui.cube.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CubeSolverTest {
    private static final String SOLVED = "UUUUUUUUURRRRRRRRRFFFFFFFFFDDDDDDDDDLLLLLLLLLBBBBBBBBB";

    private static String solve(String facelets, int verbose) {
        // The depth limit of 21 matches the turn-count check in solves().
        return new CubeSolver().solution(facelets, 21, 100000000L, 10000L, verbose);
    }

    /** The solution, applied with CubeState's turns to its input, gives the solved cube in at most 21 turns. */
    private static void solves(String facelets) {
        String solution = solve(facelets, 0);
        CubeState c = new CubeState();
        // Code 0 means the facelets are valid, and c now holds that cube for the turns to be
        // applied to.
        assertEquals(0, CubeSolver.check(facelets, c));
        ScrambleUtil.apply(c, solution);
        assertEquals(SOLVED, CubeSolver.toFaceletString(c));
        // A solved input gives an empty solution, which split would count as one token, so it is
        // let through separately.
        assertTrue(solution, solution.isEmpty() || solution.trim().split("\\s+").length <= 21);
    }

    private static String swap(int i, int j) {
        char[] f = SOLVED.toCharArray();
        char t = f[i];
        f[i] = f[j];
        f[j] = t;
        return new String(f);
    }

    @Test
    public void solvesScrambles() {
        String scramble = "R U R' U' F2 D L' B2 U2 R D' F B' L2";
        solves(ScrambleUtil.fromScramble(scramble));
        solves(ScrambleUtil.fromScramble("F"));
        // verbose 2 gives the inverse solution: a scramble that makes the cube.
        String cube = ScrambleUtil.fromScramble(scramble);
        // With verbose 2 the output rebuilds the cube when read as a scramble.
        assertEquals(cube, ScrambleUtil.fromScramble(solve(cube, 2)));
    }

    @Test
    public void randomStatesVaryAndSolve() {
        assertNotEquals(ScrambleUtil.random(), ScrambleUtil.random());
        for (int i = 0; i < 5; i++) {
            solves(ScrambleUtil.random());
        }
    }

    @Test
    public void fromScrambleTurnsStickers() {
        // One R turn moves F colours into the right column of U, D colours into F, B into D and U
        // into B.
        assertEquals("UUFUUFUUFRRRRRRRRRFFDFFDFFDDDBDDBDDBLLLLLLLLLUBBUBBUBB", ScrambleUtil.fromScramble("R"));
        // The second half undoes the first half turn by turn, so the result is solved.
        assertEquals(SOLVED, ScrambleUtil.fromScramble("U2 R' F L D B2 B2 D' L' F' R U2"));
    }

    @Test
    public void faultsGiveErrors() {
        // Each malformed input gives its own code: a wrong colour count, swaps between different
        // pieces or within one edge, and raw corner and edge arrays set by hand.
        assertEquals("Error 1", solve(SOLVED.replaceFirst("R", "U"), 0));
        assertEquals("Error 2", solve(swap(5, 28), 0));
        assertEquals("Error 3", solve(swap(5, 10), 0));
        assertEquals("Error 4", solve(swap(9, 38), 0));
        CubeState c = new CubeState();
        c.corners[0] = 8;
        assertEquals("Error 5", solve(CubeSolver.toFaceletString(c), 0));
        c = new CubeState();
        c.edges[0] = 2;
        c.edges[1] = 0;
        assertEquals("Error 6", solve(CubeSolver.toFaceletString(c), 0));
        // One solver, used twice: the second search starts clean.
        CubeSolver reused = new CubeSolver();
        reused.solution(ScrambleUtil.fromScramble("R U R' U' F2 D L'"), 21, 100000000L, 10000L, 0);
        // Searched with a depth limit of 3 and much smaller limits, the four-turn scramble must
        // give code 7.
        assertEquals("Error 7", reused.solution(ScrambleUtil.fromScramble("R U F D"), 3, 1000L, 0L, 0));
    }

    @Test
    public void solvedGivesEmpty() {
        // An already solved cube gives an empty string.
        assertEquals("", solve(SOLVED, 0));
    }
}
