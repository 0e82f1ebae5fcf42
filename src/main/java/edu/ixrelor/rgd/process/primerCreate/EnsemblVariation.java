package edu.ixrelor.rgd.process.primerCreate;

/**
 * A variation record; only its chromosome is used here.
 */
public class EnsemblVariation {

	/**
	 * Chromosome as given by the caller, e.g. "7"; null until set.
	 */
	private String vChr;

	public String getvChr() {
		return vChr;
	}

	public void setvChr(String vChr) {
		this.vChr = vChr;
	}
}
