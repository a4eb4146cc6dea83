/*
 * Builds a Swing window with a source-text area, a command area, a monospaced output area and a
 * Format button that runs format(). format() hands the text and each non-blank command line to
 * TextFormatter, carrying a shared settings array and a line index from one command to the next.
 */
package teamproject;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TextApp extends JFrame {
	static TextApp app;
	JTextArea text= new JTextArea(12,40), cmds= new JTextArea(12,20), out= new JTextArea(16,80);
	JButton fmt= new JButton("Format");
	TextApp() {
		super("Text Formatter");
		JPanel in= new JPanel(new GridLayout(1,2));
		in.add(new JScrollPane(text));in.add(new JScrollPane(cmds));
		out.setFont(new Font(Font.MONOSPACED,Font.PLAIN,12));
		add(in,BorderLayout.NORTH);add(new JScrollPane(out));add(fmt,BorderLayout.SOUTH);
		fmt.addActionListener(e -> format());
		setDefaultCloseOperation(EXIT_ON_CLOSE);pack();
	}
	void format() {
		out.setText("");
		TextFormatter.errorprinter(text.getText(), out);
		String[] lines= text.getText().split("\n");
		// The six settings start from defaultcmd once per click, so every command in that run sees
		// changes made by earlier ones.
		int[] args= new int[6];TextFormatter.defaultcmd(args);
		Scanner sl= new Scanner(cmds.getText());
		int index=0;
		while(sl.hasNextLine()) {
			String cmd=sl.nextLine();
			// Passing the scanner lets the handler consume later command lines itself; the
			// returned index becomes the starting line for the next command.
			if(!cmd.trim().equals("")) index=TextFormatter.commandhandler(args, cmd, sl, lines, index, out, new ArrayList<>());
		}
	}
	static void quit() {System.exit(0);}
}
