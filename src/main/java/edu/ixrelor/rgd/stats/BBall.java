/*
 * Totals per-player batting counts from local stat exports and prints one tab-separated line per
 * player, with batting average and on-base percentage where at-bats exist. Each generate method
 * builds its own maps keyed by player, adds every accepted row's counts into them, then walks one
 * map's keys to print the sums. main runs generateGCStats over three files in turn, and findKid
 * serves generateBCStatsDrive by locating where a known name starts in a line. Rows print in
 * HashMap iteration order, so players appear in no fixed order.
 */
package edu.ixrelor.rgd.stats;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.HashMap;

public class BBall {
	
	/**
	 * Each call reads one file and prints its own table; the maps are local to the call, so no
	 * totals carry over between the three runs.
	 */
	public static void main(String[] args) throws Exception {
		BBall bball = new BBall();
		System.out.println("All Games including Scrimage");
		bball.generateGCStats("angels2023.csv");
		System.out.println("Just games that count");
		bball.generateGCStats("angels2023LastMonth.csv");
		System.out.println("2024 summer");
		bball.generateGCStats("angels2024.csv");
	}

	/**
	 * Expects comma-separated rows with the name in column 0 and AB, R, H, RBI, BB and K in
	 * columns 1 to 6; lines starting with "!" or with fewer than two fields are skipped, and PA is
	 * computed as AB plus BB rather than read.
	 */
	public void generateGCStats(String fileName) throws Exception {
		HashMap<String,Integer> pa = new HashMap<>();
		HashMap<String,Integer> ab = new HashMap<>();
		HashMap<String,Integer> r = new HashMap<>();
		HashMap<String,Integer> h = new HashMap<>();
		HashMap<String,Integer> bb = new HashMap<>();
		HashMap<String,Integer> k = new HashMap<>();
		HashMap<String,Integer> rbi = new HashMap<>();
		
		
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/Users/someuser/baseballStatsGC/" + fileName)))) {
		
			String line = "";
			while ((line=br.readLine())!=null) {
				if (line.startsWith("!"))
					continue;
				String[] str = line.split(",");
			
				if (str.length<2)
					continue;
		 
				// The first row for a name seeds all seven maps and later rows add to the running
				// sums; pa is the presence check, and every map is written together, so all of
				// them hold the same keys.
				if (pa.get(str[0]) == null) {
					pa.put(str[0], Integer.parseInt(str[1])+Integer.parseInt(str[5]));
					ab.put(str[0], Integer.parseInt(str[1]));
					r.put(str[0], Integer.parseInt(str[2]));
					h.put(str[0], Integer.parseInt(str[3]));
					bb.put(str[0], Integer.parseInt(str[5]));
					k.put(str[0], Integer.parseInt(str[6]));
					rbi.put(str[0], Integer.parseInt(str[4]));
				} else {
					// For example, rows with 3 AB and 1 BB, then 4 AB and 0 BB, for the same name
					// give PA 8 and AB 7.
					pa.put(str[0], pa.get(str[0])+Integer.parseInt(str[1])+Integer.parseInt(str[5]));
					ab.put(str[0], ab.get(str[0])+Integer.parseInt(str[1]));
					r.put(str[0], r.get(str[0])+Integer.parseInt(str[2]));
					h.put(str[0], h.get(str[0])+Integer.parseInt(str[3]));
					bb.put(str[0], bb.get(str[0])+Integer.parseInt(str[5]));
					k.put(str[0], k.get(str[0])+Integer.parseInt(str[6]));
					rbi.put(str[0], rbi.get(str[0])+Integer.parseInt(str[4]));
				}
			
			}
		}
		
		System.out.println("kiddo-----\t\t\tPA\tAB\tR\tH\tBB\tK\tRBI\tAVE\t\tOBP\n");
		for (String kid: pa.keySet()) {
			// Appending 14 spaces and cutting at 15 gives a fixed-width name column: "Al" becomes
			// "Al" plus 13 spaces, and longer names are cut to 15 characters.
			System.out.print((kid + "              ").substring(0, 15) + "\t\t");
			System.out.print(pa.get(kid) +"\t");
			System.out.print(ab.get(kid) +"\t");
			System.out.print(r.get(kid) +"\t");
			System.out.print(h.get(kid) +"\t");
			System.out.print(bb.get(kid) +"\t");
			System.out.print(k.get(kid) +"\t");
			System.out.print(rbi.get(kid) +"\t");
			
			
			// Rates print only when AB is positive, so a player with no at-bats gets no AVE or
			// OBP. Example: 5 H, 2 BB, 20 AB and 22 PA give AVE .250 and OBP 7/22 = .318.
			if (ab.get(kid)>0) {
				double ave = (double)h.get(kid) / (double)ab.get(kid);
				// The ".000" pattern always shows three decimals with no leading zero, so 0.25
				// prints as .250.
				DecimalFormat df = new DecimalFormat(".000");
				System.out.print(df.format(ave));
				System.out.print("\t");
				
				double obp = ((double)h.get(kid) +(double)bb.get(kid)) / (double)pa.get(kid);
				System.out.print(df.format(obp));
			}
			System.out.print("\n");
		}
		System.out.print("\n\n");
	}

	/**
	 * Checks the names in the fixed order below and returns the index of the first one found, or
	 * -1 if none appears; when a line holds several names, list order decides which one wins, not
	 * the position in the line.
	 */
	public int findKid(String line) {
		int index = line.indexOf("Alex Carter");
		if (index>-1)
			return index;
		 
		index = line.indexOf("Ben Foster");
		if (index>-1)
			return index;
		
		index = line.indexOf("Chris Dalton");
		if (index>-1)
			return index;
		
		index = line.indexOf("Drew Ellis");
		if (index>-1)
			return index;
		
		index = line.indexOf("Evan Garner");
		if (index>-1)
			return index;
		
		index = line.indexOf("Finn Harper");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Gabe Irving");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Henry Jacobs");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Ian Kendall");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Jack Lawson");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Kyle Morrow");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Liam Norris");
		if (index>-1) 
			return index;
		
		index = line.indexOf("Mason Oakley");
		if (index>-1) 
			return index;
		return -1;
	}
	
	/**
	 * Reads whitespace-separated text rather than CSV. Commas and the text "Van " are removed
	 * before the name search, each line is cut to start at a known name, and after splitting,
	 * tokens 0 and 1 joined by "-" form the key while tokens 2 to 5 are AB, R, H and RBI.
	 */
	public void generateBCStatsDrive(String fileName) throws Exception {
		HashMap<String,Integer> pa = new HashMap<>();
		HashMap<String,Integer> ab = new HashMap<>();
		HashMap<String,Integer> r = new HashMap<>();
		HashMap<String,Integer> h = new HashMap<>();
		HashMap<String,Integer> bb = new HashMap<>();
		HashMap<String,Integer> k = new HashMap<>();
		HashMap<String,Integer> rbi = new HashMap<>();
		
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/Users/someuser/baseballStatsGC/" + fileName)))) {
		
			String line = "";
			while ((line=br.readLine())!=null) {
			
			
				if (line.startsWith("!"))
					continue;
				line = line.replaceAll(",", "");
				line = line.replaceAll("Van ", "");
				int kidIndex = findKid(line);
				// Lines with none of the known names, such as a header, are skipped.
				if (kidIndex<0)
					continue;
				// Dropping everything before the name makes the name the first token of the split
				// below.
				if (kidIndex!=0) {
					line = line.substring(kidIndex);
				}
			
				String str[] = line.split("\\s");
				String kid = str[0] + "-" + str[1];
			
			
				// ab is the presence check here, and only the four maps ab, r, h and rbi are
				// filled by this method.
				if (ab.get(kid) == null) {
				
					ab.put(kid, Integer.parseInt(str[2]));
					r.put(kid, Integer.parseInt(str[3]));
					h.put(kid, Integer.parseInt(str[4]));
					rbi.put(kid, Integer.parseInt(str[5]));
				} else {
				
					ab.put(kid, ab.get(kid)+ Integer.parseInt(str[2]));
					r.put(kid, r.get(kid) + Integer.parseInt(str[3]));
					h.put(kid, h.get(kid) + Integer.parseInt(str[4]));
					rbi.put(kid, rbi.get(kid) + Integer.parseInt(str[5]));
				}
			
			}
		}
		
		System.out.println("kiddo-----\t\t\tAB\tR\tH\tRBI\tAVE");
		for (String kid: ab.keySet()) {
			System.out.print((kid + "              ").substring(0, 15) + "\t\t");
		
			System.out.print(ab.get(kid) +"\t");
			System.out.print(r.get(kid) +"\t");
			System.out.print(h.get(kid) +"\t");
			System.out.print(rbi.get(kid) +"\t");
			if (ab.get(kid)>0) {
				double ave = (double)h.get(kid) / (double)ab.get(kid);
				// ".###" drops trailing zeros, so 0.25 prints as .25, unlike the fixed three
				// places used in generateGCStats.
				DecimalFormat df = new DecimalFormat(".###");
				System.out.print(df.format(ave));
				System.out.print("\t");
			}
			System.out.print("\n");
		}
		System.out.print("\n\n");
	}
	
	/**
	 * Sums the rows of every file in one directory into a single table, printing each file name as
	 * it is read and discarding each file's first line as a header. Columns 1 to 9 are PA, AB, R,
	 * H, BB, K, HR, RBI and SAC, and PA is read from the file rather than computed.
	 */
	public void generateBCStats() throws Exception {
		HashMap<String,Integer> pa = new HashMap<>();
		HashMap<String,Integer> ab = new HashMap<>();
		HashMap<String,Integer> r = new HashMap<>();
		HashMap<String,Integer> h = new HashMap<>();
		HashMap<String,Integer> bb = new HashMap<>();
		HashMap<String,Integer> k = new HashMap<>();
		HashMap<String,Integer> hr = new HashMap<>();
		HashMap<String,Integer> rbi = new HashMap<>();
		HashMap<String,Integer> sac = new HashMap<>();
		
		// get list of all files in directory
		File dir = new File("/Users/someuser/baseballStats");
		final File[] directoryListing = dir.listFiles();
		// listFiles returns null when the path is not a directory or cannot be listed; then no
		// rows are read and only the column header prints.
		if (directoryListing != null) {
			for (File child : directoryListing) {
				System.out.println(child.getName());
				try (BufferedReader br = new BufferedReader(new FileReader(child))) {
					// skip the header
					String line = br.readLine();
					while ((line=br.readLine())!=null) {
						String str[] = line.split(",");
						// All nine maps are seeded on a name's first row and summed afterwards, so
						// a player's totals combine their rows across all files.
						if (pa.get(str[0]) == null) {
							pa.put(str[0], Integer.parseInt(str[1]));
							ab.put(str[0], Integer.parseInt(str[2]));
							r.put(str[0], Integer.parseInt(str[3]));
							h.put(str[0], Integer.parseInt(str[4]));
							bb.put(str[0], Integer.parseInt(str[5]));
							k.put(str[0], Integer.parseInt(str[6]));
							hr.put(str[0], Integer.parseInt(str[7]));
							rbi.put(str[0], Integer.parseInt(str[8]));
							sac.put(str[0], Integer.parseInt(str[9]));
						} else {
							pa.put(str[0], pa.get(str[0])+Integer.parseInt(str[1]));
							ab.put(str[0], ab.get(str[0])+Integer.parseInt(str[2]));
							r.put(str[0], r.get(str[0])+Integer.parseInt(str[3]));
							h.put(str[0], h.get(str[0])+Integer.parseInt(str[4]));
							bb.put(str[0], bb.get(str[0])+Integer.parseInt(str[5]));
							k.put(str[0], k.get(str[0])+Integer.parseInt(str[6]));
							hr.put(str[0], hr.get(str[0])+Integer.parseInt(str[7]));
							rbi.put(str[0], rbi.get(str[0])+Integer.parseInt(str[8]));
							sac.put(str[0], sac.get(str[0])+Integer.parseInt(str[9]));
						}
					}
				}
				
			}
		}
		
		System.out.println("Kiddd0\tPA\tAB\tR\tH\tBB\tK\tHR\tRBI\tSAC\tAVE\tOBP\n");
		for (String kid: pa.keySet()) {
			System.out.print(kid + "\t");
			System.out.print(pa.get(kid) +"\t");
			System.out.print(ab.get(kid) +"\t");
			System.out.print(r.get(kid) +"\t");
			System.out.print(h.get(kid) +"\t");
			System.out.print(bb.get(kid) +"\t");
			System.out.print(k.get(kid) +"\t");
			System.out.print(hr.get(kid) +"\t");
			System.out.print(rbi.get(kid) +"\t");
			System.out.print(sac.get(kid) +"\t");
			// OBP here is (H + BB) / PA with PA taken from the file; with 4 H, 1 BB and 12 PA it
			// prints .417.
			if (ab.get(kid)>0) {
				double ave = (double)h.get(kid) / (double)ab.get(kid);
				DecimalFormat df = new DecimalFormat(".###");
				System.out.print(df.format(ave));
				System.out.print("\t");
				double obp = ((double)h.get(kid) +(double)bb.get(kid)) / (double)pa.get(kid);
				System.out.print(df.format(obp));
			}
			System.out.print("\n");
		}
		

		System.out.println("\n\n");
	}
}
