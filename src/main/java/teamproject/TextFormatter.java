/*
 * Formats groups of text lines into a shared output area, driven by one-letter commands.
 * commandhandler reads a command's first character and passes the text array and a current index
 * to a printer. Most printers consume one run of non-blank lines and return the index of the first
 * blank line or the end of the array. The args array carries the settings: args[1] is a count of
 * leading spaces and args[2] a line width.
 */
package teamproject;

import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.JTextArea;

public class TextFormatter {
	/**
	 * Defaults that defaultcmd copies into args; the first entry also stands in for the first
	 * title line when args[3] is out of range.
	 */
	static int[] dflt= new int[] {0,8,70,0,2,0};
	static void errorprinter(String x, JTextArea t) {
		if(x.equals("")) {
			t.append("Nothing to perform operation on.\n");
		}
	}
	/**
	 * Each piece goes both to the caller's list and to the shared output area.
	 */
	static void sendline(String what, ArrayList<String> out) {
		out.add(what);TextApp.app.out.append(what);
		return ;
	}

	static int sendgroup(int[] args, String[] text, int index, ArrayList<String> out) {
		String working ;
		while(index < text.length && !(working = text[index]).trim().equals("")) {
			for (int i=0;i<args[1];i++) {sendline(" ", out);}
			// A 150-character line at width 70 gives ceil(150/70)=3 chunks: 0–70, 70–140 and
			// 140–150.
			int lnct=(int) Math.ceil(working.length()/(double)(args[2]));
			for (int i=0; i<lnct;i++) {
				sendline(working.substring(i*args[2], Math.min(working.length(),(i+1)*args[2]))+"\n" , out );
			}
			index++;
		}
		return index;
	}
	static int sendgroup2columns(int[] args, String[] text, int index, ArrayList<String> out) {//makes 2 columns out of the group
		String working ;
		while(index < text.length && !(working = text[index]).trim().equals("")) {
			// A short line is centered in a 36-character field, followed by a 4-space gap and
			// padded to the width. A 20-character line at width 70 gets 8 spaces, the text, 8
			// spaces, the gap and 30 more. Longer lines are cut to the width.
			if (working.length()<=36) {
				for (int i=0;i<args[1];i++) {sendline(" ", out);}
				for (int i=0, n=(36-working.length())/2; i<n;i++) {working=" "+working;}
				for (int i=0, n=(36-working.length()); i<n;i++) {working+=" ";}
				for (int i=0;i<4;i++) {working+=" ";}
				// After the gap the line is at least 40 characters long, so this count is negative
				// and adds nothing.
				for (int i=0, n=(36-working.length())/2; i<n;i++) {working=" "+working;}
				for (int i=0, n=(args[2]-working.length()); i<n;i++) {working+=" ";}
			}
			else {working= working.substring(0, Math.min(working.length(), args[2]));}
			int lnct=(int) Math.ceil(working.length()/(double)(args[2]));
			for (int i=0; i<lnct;i++) {
				sendline(working.substring(i*args[2], Math.min(working.length(),(i+1)*args[2]))+"\n" , out );
			}
			index++;
		}
		return index;
	}
	/**
	 * The third character of the first command token picks the printer, and for 'a' the fourth
	 * does.
	 */
	static int smartprinter(int[] args, String cmd, String[] text, int index) { //finds groups
		if(!cmd.trim().equals("")) {
			switch (cmd.split(" ")[0].charAt(2)) {
			case 'a':switch (cmd.split(" ")[0].charAt(3)) {//sa
				case'r':return rightprinter(args,cmd,text,index);//sar
				// The new lists are discarded, so these lines reach only the shared output area.
				case'e':return sendgroup2columns(args, text , index, new ArrayList<>());//sae
				default: return defaultprinter(cmd,text,index);
				}
			case 'r':return rightprinter(args,cmd,text,index);//sr
			case 'c':return centerprinter(args,cmd,text,index);//sc
			case 'e':return equalprinter(args,cmd,text,index);//se
			case 'n':return sendgroup(args, text , index, new ArrayList<>());//sn
			default: return defaultprinter(cmd,text,index);
			}
		}
		return defaultprinter(cmd,text,index);
	}
	static int defaultprinter(String cmd, String[] text, int index) {
		while(index < text.length && !text[index].trim().equals("")) {
			TextApp.app.out.append(text[index]+"\n");
			index++;
		}
		return index;
	}
	static int rightprinter(int[] args, String cmd, String[] text, int index) {//rightprintgroup
		String working;
		while(index < text.length && !(working = text[index]).trim().equals("")) {
			for (int i=0;i<args[1];i++) {TextApp.app.out.append(" ");}
			// At width 70, a 20-character line gets 50 spaces after the indent; lines at or over
			// the width get none.
			for (int i=0; i<(args[2]-working.length());i++) {TextApp.app.out.append(" ");}
			TextApp.app.out.append(working+"\n");
			index++;
		}
		return index;
	}
	static int centerprinter(int[] args, String cmd, String[] text, int index) {//centerprintgroup
		String working;
		while(index < text.length && !(working = text[index]).trim().equals("")) {
			for (int i=0;i<args[1];i++) {TextApp.app.out.append(" ");}
			// At width 70, a 20-character line gets 25 spaces after the indent.
			for (int i=0; i<(args[2]-working.length())/2;i++) {TextApp.app.out.append(" ");}
			TextApp.app.out.append(working+"\n");
			index++;
		}
		return index;
	}
	static int equalprinter(int[] args, String cmd, String[] text, int index) {//equalprintgroup
		String working;
		while(index < text.length && !(working = text[index]).trim().equals("")) {
			for (int i=0;i<args[1];i++) {TextApp.app.out.append(" ");}
			working=working.trim();
			// Splitting on single spaces turns runs of spaces into empty words, and each empty
			// word adds its own gap.
			String[] words = working.split(" ");
			int total = 0, widprof = 1 , rem =0;
			for (String word : words) { total+=word.length(); }
			// Only lines of two or more words that fit within the width minus the indent are
			// justified.
			if (words.length>1 && total<=args[2]-1-args[1] && total+words.length-1<=args[2]-args[1] )	{//justify 
				// Example: width 70, indent 8, three words totalling 5 characters gives 57 spare
				// spaces, so gaps of 29 and 28.
				int maxspace = args[2]-total-args[1];
				widprof = maxspace/(words.length-1);
				rem = maxspace%(words.length-1);
				TextApp.app.out.append(words[0]);
				for(int i=1;i<words.length;i++) {
					// the first rem gaps each get one extra space
					int spacescnt= ((rem-- >0)?widprof+1:widprof);
					for (int p=0; p<spacescnt;p++) {TextApp.app.out.append(" ");}
					TextApp.app.out.append(words[i]);
				}
			}
			else TextApp.app.out.append(working);
			TextApp.app.out.append("\n");
			index++;
		}
		return index;
	}
	static int titleprinterln(int[] args, String cmd, String[] text, int index, JTextArea out) {
		// A title index that is out of range prints as an empty string, except the first, which
		// falls back to dflt[0].
		TextApp.app.out.append("\n"+(args[3]<text.length?text[args[3]]:dflt[0]+"")+" "+(args[4]<text.length?text[args[4]]:"")+" "+(args[5]<text.length?text[args[5]]:"")+" "+cmd+"\n\n"); 
		return index;
	}
	static int blanklinehandler(int[] args, String[] text, int index) {
		for (;index <text.length;index++) {
			if(text[index].trim().equals("")) {TextApp.app.out.append("\n"); }
			else return index;
		}
		return index;
	}
	static void defaultcmd(int[] args) {
		args[0]=dflt[0];args[1]=dflt[1];args[2]=dflt[2];args[3]=dflt[3];args[4]=dflt[4];args[5]=dflt[5];
	}
	/**
	 * Starting at text.length the loop never runs, so this returns text.length and ends
	 * processing.
	 */
	static int back_to_empty(String[] text) { return blanklinehandler( null, text ,((text.length)));}
	static int commandhandler(int[] args, String cmd, Scanner sl,  String[] text, int index, JTextArea t, ArrayList<String> out) {
		String lin; int val;
		switch(cmd.split(" ")[0].charAt(0)) {
			// If quit returns, a q command continues into the s case.
			case 'q':TextApp.quit(); case 's': return smartprinter(args,cmd,text,index);
			case 'r':return rightprinter(args,cmd,text,index);
			case 'c':return centerprinter(args,cmd,text,index);
			case 'd':defaultcmd(args);return back_to_empty(text);
			case 'b':return back_to_empty(text);
			case 'i':return blanklinehandler(args, text, index++);
			case 'j':index++;errorprinter(index<text.length?text[index]:"",t);return smartprinter(args, cmd, text, index);
			case 'f':index++; return defaultprinter(cmd,text,index);
			// The count is read from the first token, starting at its third character. The return
			// in finally replaces any other result, so parse errors are discarded.
			case 'p':try{val = Integer.parseInt( (lin= cmd.split(" ")[0]).substring(2, lin.length())); for (int i=0;i<val;i++) {t.append("\n");}}catch (Exception e) {}
				finally {return index;}
			case 'l':return titleprinterln(args, cmd, text, (index)--, t);
			case 'a':return smartprinter(args, cmd, text, index--);
			// Reads lines until one starts with q, storing each line's second token in args in
			// order. The finally block returns index unchanged.
			case 't':try {for(int i=0; (cmd=sl.nextLine()).split(" ")[0].charAt(0)!='q';i++) {
				args[i]=Integer.parseInt(cmd.split(" ")[1]);}return (back_to_empty(text));
			}finally {return index;}
		}
		return index;
	}
	/**
	 * TextApp.app must be set here, since every printer writes through it.
	 */
	public static void main(String[] args) {TextApp.app= new TextApp();TextApp.app.setVisible(true);}
}
