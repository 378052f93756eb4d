package com.tool.newtool182.ui.cube.solver;

/** The cube at cubie level, as readCube writes it: corners[i] = twist << 3 | corner, edges[i] = edge << 1 | flip. */
class CubeState {
    byte[] corners = {0, 1, 2, 3, 4, 5, 6, 7};
    byte[] edges = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22};
    /** Quarter turns of U R F D L B, then the whole cube turned a third about the URF corner (URF). */
    private static final CubeState[] TURNS = new CubeState[7];
    /** Move m of the cube seen under symmetry s, as a move of the cube itself (s >= 3: inverted). */
    static final int[][] MOVE_TABLE = new int[6][18];

    static {
        byte[][] c = {{3, 0, 1, 2, 4, 5, 6, 7}, {20, 1, 2, 8, 15, 5, 6, 19}, {9, 21, 2, 3, 16, 12, 6, 7},
                {0, 1, 2, 3, 5, 6, 7, 4}, {0, 10, 22, 3, 4, 17, 13, 7}, {0, 1, 11, 23, 4, 5, 18, 14},
                {8, 20, 13, 17, 19, 15, 22, 10}};
        byte[][] e = {{6, 0, 2, 4, 8, 10, 12, 14, 16, 18, 20, 22}, {16, 2, 4, 6, 22, 10, 12, 14, 8, 18, 20, 0},
                {0, 19, 4, 6, 8, 17, 12, 14, 3, 11, 20, 22}, {0, 2, 4, 6, 10, 12, 14, 8, 16, 18, 20, 22},
                {0, 2, 20, 6, 8, 10, 18, 14, 16, 4, 12, 22}, {0, 2, 4, 23, 8, 10, 12, 21, 16, 18, 7, 15},
                {3, 16, 11, 18, 7, 22, 15, 20, 1, 9, 13, 5}};
        for (int i = 0; i < 7; i++) {
            TURNS[i] = new CubeState();
            TURNS[i].corners = c[i];
            TURNS[i].edges = e[i];
        }
        // Under symmetry s the faces U, R, F (and D, L, B) shift by s; the power stays.
        for (int s = 0; s < 3; s++) {
            for (int m = 0; m < 18; m++) {
                int a = m / 3, v = (a - a % 3 + (a + s) % 3) * 3 + m % 3;
                MOVE_TABLE[s][m] = v;
                MOVE_TABLE[s + 3][m] = v - v % 3 + 2 - v % 3;
            }
        }
    }

    CubeState() {
    }

    CubeState(CubeState o) {
        corners = o.corners.clone();
        edges = o.edges.clone();
    }

    /** Applies b after this cube. */
    void multiply(CubeState b) {
        byte[] c = new byte[8], e = new byte[12];
        for (int i = 0; i < 8; i++) {
            int x = b.corners[i], y = corners[x & 7];
            c[i] = (byte) (y & 7 | ((y >> 3) + (x >> 3)) % 3 << 3);
        }
        for (int i = 0; i < 12; i++) {
            e[i] = (byte) (edges[b.edges[i] >> 1] ^ b.edges[i] & 1);
        }
        corners = c;
        edges = e;
    }

    /** Face turn m = axis * 3 + power, as in MOVE_NAMES. */
    void move(int m) {
        for (int k = m % 3; k >= 0; k--) {
            multiply(TURNS[m / 3]);
        }
    }

    CubeState inverse() {
        CubeState r = new CubeState();
        for (int i = 0; i < 8; i++) {
            r.corners[corners[i] & 7] = (byte) (i | (3 - (corners[i] >> 3)) % 3 << 3);
        }
        for (int i = 0; i < 12; i++) {
            r.edges[edges[i] >> 1] = (byte) (i << 1 | edges[i] & 1);
        }
        return r;
    }

    /** URF * this * URF^-1: the next symmetry of MOVE_TABLE. */
    CubeState rotate() {
        CubeState r = new CubeState(TURNS[6]);
        r.multiply(this);
        r.multiply(TURNS[6]);
        r.multiply(TURNS[6]);
        return r;
    }

    int twist() {
        int t = 0;
        for (int i = 0; i < 7; i++) {
            t = t * 3 + (corners[i] >> 3);
        }
        return t;
    }

    void setTwist(int t) {
        int sum = 0;
        for (int i = 6; i >= 0; i--, t /= 3) {
            sum += t % 3;
            corners[i] = (byte) (corners[i] & 7 | t % 3 << 3);
        }
        corners[7] = (byte) (corners[7] & 7 | (15 - sum) % 3 << 3);
    }

    int flip() {
        int f = 0;
        for (int i = 0; i < 11; i++) {
            f = f * 2 + (edges[i] & 1);
        }
        return f;
    }

    void setFlip(int f) {
        int sum = 0;
        for (int i = 10; i >= 0; i--, f >>= 1) {
            sum += f & 1;
            edges[i] = (byte) (edges[i] & ~1 | f & 1);
        }
        edges[11] = (byte) (edges[11] & ~1 | sum & 1);
    }
}
