/*
 * Drives the two cube solver screens by tapping colour buttons and stickers, then reads the
 * stickers back. A cube is a 54-letter facelet string with nine stickers for each face in the
 * order U R F D L B. F, FACES and BTNS all follow that order, so sticker i lies on face i / 9 at
 * position i % 9 and is painted with button F.indexOf(letter). shown() maps each sticker's
 * background resource back to a letter through CubeStateHolder's colours. solves() accepts a move
 * string if undoing it from the solved cube gives the state. The helpers call idle() because the
 * screens post their results to the main looper.
 */
package com.tool.newtool182.ui.cube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.ui.cube.colors.CubeStateHolder;
import com.tool.newtool182.ui.cube.solver.ScrambleUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class CubeSolverActivityTest extends AppTestBase {
    /**
     * The regex replaces each nine-letter face with its centre and dots around it, so "UUUUUUUUU"
     * becomes "....U....": a cube with only the centres painted.
     */
    static final String SOLVED = "UUUUUUUUURRRRRRRRRFFFFFFFFFDDDDDDDDDLLLLLLLLLBBBBBBBBB", F = "URFDLB",
            CENTRES = SOLVED.replaceAll("\\w{4}(\\w)\\w{4}", "....$1....");
    static final int[] FACES = {R.id.face_u, R.id.face_r, R.id.face_f, R.id.face_d, R.id.face_l, R.id.face_b};
    static final int[] BTNS = {R.id.btn_white, R.id.btn_red, R.id.btn_green, R.id.btn_yellow, R.id.btn_orange, R.id.btn_blue};

    static View piece(View cube, int i) {
        return ((CubeFaceView) cube.findViewById(FACES[i / 9])).getPieceViews()[i % 9];
    }

    /** The colours the 54 stickers show, '.' for unpainted. */
    static String shown(View cube) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 54; i++) {
            // k ends at 6 when the background matches none of the six colours, and that sticker
            // shows as '.'.
            int r = shadowOf(piece(cube, i).getBackground()).getCreatedFromResId(), k = 0;
            while (k < 6 && CubeStateHolder.INSTANCE.getColors()[k] != r) k++;
            s.append(k < 6 ? F.charAt(k) : '.');
        }
        return s.toString();
    }

    /** Taps each non-centre sticker with the colour that state gives it. */
    static void paint(Activity a, View cube, String state) {
        // The centres are tapped as well, but manualColouring shows that a centre keeps its
        // colour.
        for (int i = 0; i < 54; i++) {
            a.findViewById(BTNS[F.indexOf(state.charAt(i))]).performClick();
            piece(cube, i).performClick();
        }
        idle();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String clip() {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The moves, undone from the solved cube, give state: they solve it. */
    static void solves(String state, String moves) {
        String inv = "";
        // Builds the inverse by reversing the order, swapping X and X', and keeping X2. For
        // example, "R U'" gives "U R' ".
        for (String t : moves.trim().split("\\s+")) inv = t.charAt(0) + (t.endsWith("2") ? "2 " : t.endsWith("'") ? " " : "' ") + inv;
        assertEquals(state, ScrambleUtil.fromScramble(inv));
    }

    /** Solve with btn2: the preview dialog shows the moves that solve state, and 复制 copies them. */
    static void solvesWithDialog(Activity a, String state) {
        tap(a, R.id.btn2);
        List<String> t = dialogTexts();
        // t.get(1) is compared with itself, so this line checks only the title, the copy button
        // and that there are exactly three texts.
        assertEquals(Arrays.asList("方案预览", t.get(1), "复制"), t);
        solves(state, t.get(1));
        confirm();
        assertEquals(t.get(1), clip());
        assertEquals("已复制到剪切板", toast());
    }

    /** The title's right text opens 输入方案 offering the scramble; confirming paints its cube. */
    static void scramble(Activity a, View cube) {
        tap(a, R.id.tv_title_right);
        String s = a.getString(R.string.scramble);
        assertEquals(Arrays.asList("输入方案", s, "取消", "确定"), dialogTexts());
        confirm();
        assertEquals(ScrambleUtil.fromScramble(s), shown(cube));
    }

    @Test
    public void manualColouring() {
        Activity a = start(CubeSolverActivity.class, new Intent());
        View cube = a.findViewById(R.id.cube);
        a.findViewById(R.id.btn_red).performClick();
        assertTrue(a.findViewById(R.id.btn_red).isSelected());
        assertFalse(a.findViewById(R.id.btn_white).isSelected());
        piece(cube, 0).performClick();
        piece(cube, 4).performClick();
        // Sticker 0 takes red, while centre 4 ignores the tap and stays U.
        assertEquals("R...U....", shown(cube).substring(0, 9));
        tap(a, R.id.btn2);
        // An incomplete cube is refused with a toast, and no dialog opens.
        assertEquals("请填满所有色块", toast());
        assertNull(ShadowDialog.getLatestDialog());

        String state = ScrambleUtil.fromScramble("R U F' L2 D B'");
        paint(a, cube, state);
        assertEquals(state, shown(cube));
        solvesWithDialog(a, state);

        // btn1 clears every sticker except the centres.
        tap(a, R.id.btn1);
        assertEquals(CENTRES, shown(cube));
        tap(a, R.id.btn2);
        assertEquals("请填满所有色块", toast());
    }

    @Test
    public void faultsToast() {
        Activity a = start(CubeSolverActivity.class, new Intent());
        View cube = a.findViewById(R.id.cube);
        // One U sticker painted R leaves ten R stickers, which gives error code 1.
        paint(a, cube, SOLVED.replaceFirst("U", "R"));
        tap(a, R.id.btn2);
        assertEquals(a.getString(R.string.cube_error_code_1), toast());
        char[] c = SOLVED.toCharArray();
        // Stickers 5 and 10 are the two faces of the U-R edge, so swapping their colours flips
        // that edge in place; this gives error code 3.
        c[5] = 'R';
        c[10] = 'U';
        paint(a, cube, new String(c));
        tap(a, R.id.btn2);
        assertEquals(a.getString(R.string.cube_error_code_3), toast());
    }

    @Test
    public void scrambleThenSolve() {
        Activity a = start(CubeSolverActivity.class, new Intent());
        View cube = a.findViewById(R.id.cube);
        scramble(a, cube);
        solvesWithDialog(a, shown(cube));
    }

    @Test
    public void randomMode() {
        // With type 1, the screen starts on a random cube whose solution is already shown. btn1
        // makes a new random cube, the scramble dialog updates the shown solution, and btn2 copies
        // it.
        Activity a = start(CubeSolverActivity.class, new Intent().putExtra("type", 1));
        View cube = a.findViewById(R.id.cube);
        TextView tv = a.findViewById(R.id.tv_solution);
        String first = shown(cube);
        assertTrue(tv.isShown());
        solves(first, tv.getText().toString());
        tap(a, R.id.btn1);
        assertNotEquals(first, shown(cube));
        solves(shown(cube), tv.getText().toString());
        scramble(a, cube);
        solves(shown(cube), tv.getText().toString());
        tap(a, R.id.btn2);
        assertEquals(tv.getText().toString(), clip());
        assertEquals("已复制到剪切板", toast());
    }

    @Test
    public void solver2() {
        Activity a = start(CubeSolver2Activity.class, new Intent());
        View cube = a.findViewById(R.id.cube), solved = a.findViewById(R.id.cube2);
        // Painting the target cube with another state leaves it solved, so taps on it change
        // nothing.
        paint(a, solved, ScrambleUtil.fromScramble("R"));
        assertEquals(SOLVED, shown(solved));
        // The cube to solve starts fully painted, so btn2 can solve it at once.
        assertFalse(shown(cube).contains("."));
        solvesWithDialog(a, shown(cube));
        String state = ScrambleUtil.fromScramble("F2 L B' U R'");
        paint(a, cube, state);
        solvesWithDialog(a, state);
        tap(a, R.id.btn1);
        assertEquals(CENTRES, shown(cube));
        tap(a, R.id.btn2);
        assertEquals("请填满所有色块", toast());
        scramble(a, cube);
        solvesWithDialog(a, shown(cube));
    }
}
