/*
 * Reads bases from a per-chromosome FASTA file by turning 1-based positions into byte offsets.
 */
package edu.ixrelor.rgd.util;

import java.io.File;
import java.io.RandomAccessFile;

public class FastaParser {    

    public String getSequence(String chr, int start, int end) throws Exception {
        String filename = "C:/home/svn/CarpeNovoServices/trunk/CarpeNovoServices/fastaHuman/chr"+chr+".fa";
        File f = new File(filename);
        RandomAccessFile raf = new RandomAccessFile(f,"r");
        String line = raf.readLine();
        // Bytes skipped are the header plus its newline and one newline per full 50-base row: with
        // a 10-char header, position 51 maps to 51+11+0=62, and position 50 maps to 61, then 60
        // since it ends a row.
        int firstRow = line.length()+1;
        int stOffset = (int) Math.ceil(start / 50)-1;
        start=start+firstRow+stOffset;
        if ((start-stOffset-firstRow) % 50 == 0)
            start=start-1;
        int eOffset = (int) Math.ceil(end / 50)-1;        
        end=end+firstRow+eOffset;
        if ((end-eOffset-firstRow) % 50 == 0)
            end=end-1;
        raf.seek(start);
        byte[] b = new byte[end + 1 - start];
        raf.read(b, 0, end + 1 - start);
        raf.close();
        return new String(b).replace("\n", "");

    }

    public String getSequence(String chr, int start) throws Exception {
        return getSequence(chr, start, start);
    }
}
