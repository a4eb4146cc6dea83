/*
 * Tests the formatter end to end through the Swing window: each case fills the text and command
 * areas, clicks Format and compares the whole output string. Expected strings are built from sp()
 * padding and repeated letters, so every column width stays explicit.
 */
package teamproject;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatterTest {
	/**
	 * This is the exact text the formatter writes when a command has nothing left to act on, and
	 * expected outputs include it where that happens.
	 */
	static final String MSG="Nothing to perform operation on.\n";
	static String sp(int n) {return " ".repeat(n);}
	/**
	 * A new window replaces the static TextApp.app on each call, so no text or output carries over
	 * between tests. doClick runs the listener synchronously, so the output is complete when it is
	 * read.
	 */
	static String run(String text, String cmds) {
		TextApp.app= new TextApp();
		TextApp.app.text.setText(text);TextApp.app.cmds.setText(cmds);
		TextApp.app.fmt.doClick();
		return TextApp.app.out.getText();
	}
	@Test public void rightAndCentre() {
		assertEquals(sp(76)+"ab\n\n"+sp(42)+"cd\n\n"+sp(76)+"ef\n\n"+sp(41)+"ghi\n",
			run("ab\n\ncd\n\nef\n\nghi", "r\ni\nc\ni\ns-r\ni\ns-c"));
	}
	@Test public void otherFormsAndEnd() {
		assertEquals(sp(76)+"ab\n\n"+sp(76)+"cd\n\nef\n\n", run("ab\n\ncd\n\nef\n\ngh", "a-r\ni\ns-ar\ni\ns-ax\ni\nb\nr"));
	}
	@Test public void justify() {
		String a="a".repeat(30), b="b".repeat(30);
		assertEquals(sp(8)+"ab"+sp(29)+"c"+sp(28)+"de\n"+sp(8)+"single\n"+sp(8)+a+"  "+b+"\n", run("ab c de\n single \n"+a+" "+b, "s-e"));
	}
	@Test public void wrap() {
		String x="x".repeat(70), y="y".repeat(70), z="z".repeat(10);
		assertEquals(sp(8)+"Alpha beta\n"+sp(8)+x+"\n"+y+"\n"+z+"\n", run("Alpha beta\n"+x+y+z, "s-n"));
	}
	@Test public void twoColumns() {
		String x="x".repeat(40), y="y".repeat(40);
		assertEquals(sp(24)+"abcd"+sp(50)+"\n"+x+y.substring(10)+"\n", run("abcd\n"+x+y, "s-ae"));
	}
	@Test public void title() {
		assertEquals("\none three one l My Title\n\n", run("one\ntwo\nthree", "l My Title"));
		assertEquals("\none  one l X\n\n", run("one", "l X"));
	}
	@Test public void blankLines() {
		assertEquals("a\n\n\n\n\n\nb\n", run("a\n\n\nb", "s-x\np-3\np-x\ni\ns-x"));
	}
	@Test public void settingsAndDefaults() {
		assertEquals(sp(20)+"ab\n"+sp(20)+"cd\n\ncd  ab l T\n\n\nab  ab l T\n\n",
			run("ab\ncd\n\nef", "t\nx 0\nx 2\nx 20\nx 1\nq\nr\nl T\nd\ni\nr\nl T"));
	}
	@Test public void stepping() {
		assertEquals(sp(76)+"ab\n"+MSG+"y\n", run("x\nab\n\n\ny", "j-r\nj-c\nf"));
		assertEquals(MSG, run("x", "j-r"));
	}
	@Test public void emptyText() {
		// With empty source text, a single alignment command yields only the nothing-to-perform
		// message.
		assertEquals(MSG, run("", "r"));
	}
}
