package edu.ixrelor.rgd.datamodel;

/**
 * One signal value at one chromosome position, in one signal set.
 */
public class GenomeSignal {

	private String chr;
	private int signal;
	private long position;
	private int setId;

	/**
	 * Argument order is chr, signal, position, setId. This differs from the GENOME_SIGNAL column
	 * order.
	 */
	public GenomeSignal(String chr, int signal, long position, int setId) {
		this.chr = chr;
		this.signal = signal;
		this.position = position;
		this.setId = setId;
	}

	public String getChr() {
		return chr;
	}

	public int getSignal() {
		return signal;
	}

	public long getPosition() {
		return position;
	}

	public int getSetId() {
		return setId;
	}
}
