/*
 * Reads a tab-separated merged signal file chosen by species, skips its header row, and inserts a
 * GenomeSignal for each row with a positive signal through GenomeSignalDAO.
 */
package edu.ixrelor.rgd;

import edu.ixrelor.rgd.dao.impl.GenomeSignalDAO;
import edu.ixrelor.rgd.datamodel.GenomeSignal;

import java.io.File;
import java.util.Scanner;

public class LoadSignalTable {
	public static void main(String[] args) throws Exception {
		// Set before GenomeSignalDAO is constructed, so the property is already in place when the
		// DAO is built.
		System.setProperty("spring.config","/Users/someuser/properties/default_db.xml"); 

		GenomeSignalDAO gsdao = new GenomeSignalDAO();
		int species=1; 
		Scanner scanner = null;
		// species is 1 here, so the human file is read; any other value reads the rat file
		// instead.
		if (species ==1) {
			scanner = new Scanner(new File("/Users/someuser/Merged_data_files/Human_ATACseq_Merged_Liver_chr12_6smp.out"));
		} else {
			scanner = new Scanner(new File("/Users/someuser/Merged_data_files/Rat_ATACseq_Merged_Liver_chr12_4smp.out"));
		}
		// first line of files have column headers
		scanner.nextLine();
		
		int count=0; 
		while (scanner.hasNext()) {
			String line = scanner.nextLine();
			String cols[] = line.split("\t");

			
			String chr = cols[0];
			// A value such as "chr12" becomes "12".
			chr = chr.replace("chr", "").trim();
			long position = Long.parseLong(cols[1].trim());
			int signal = 0; 
			int setId=1; 
			// The two files differ in layout: species 1 reads the signal from column 8 and tags
			// set 2, otherwise column 6 and set 1.
			if (species==1) {
				signal = Integer.parseInt(cols[8].trim());
				setId=2; 
			} else  {
				signal = Integer.parseInt(cols[6].trim());
				setId=1; 
			}
			// Rows with zero or negative signal are skipped and not counted, so count numbers
			// inserted rows and progress prints at inserts 0, 10000, 20000 and so on.
			if (signal>0) {
				GenomeSignal gs = new GenomeSignal(chr, signal, position, setId);
				gsdao.insertSignal(gs);
				if (count%10000==0)
					System.out.println("record number: " + count + " inserting: " + position);
				count++;
			}
		}
	}

}
