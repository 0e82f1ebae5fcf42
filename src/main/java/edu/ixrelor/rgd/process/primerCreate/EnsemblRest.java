package edu.ixrelor.rgd.process.primerCreate;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Client of the Ensembl REST sequence service. The server is the system property
 * "ensembl.rest.url", by default https://rest.ensembl.org.
 */
public class EnsemblRest {

	private String chr;
	private int start;
	private int stop;
	private String strand;
	private String species;

	public void setChr(String chr) {
		this.chr = chr;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setStop(int stop) {
		this.stop = stop;
	}

	public void setStrand(String strand) {
		this.strand = strand;
	}

	public void setSpecies(String species) {
		this.species = species;
	}

	/**
	 * Returns the sequence of species chr:start..stop:strand; throws when the server refuses.
	 */
	public String returnSeq() throws Exception {
		// Read on every call, so a test can point this at a local server after startup.
		String server = System.getProperty("ensembl.rest.url", "https://rest.ensembl.org");
		// Ensembl regions are 1-based and inclusive. For example, 7:9..12:1 asks for four bases.
		// Strand -1 gives the reverse complement.
		URI uri = URI.create(server + "/sequence/region/" + species + "/" + chr + ":" + start + ".." + stop + ":" + strand + "?content-type=text/plain");
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString());
		if (response.statusCode() != 200) {
			throw new Exception("Ensembl REST " + uri + " answered " + response.statusCode() + ": " + response.body());
		}
		// trim drops surrounding whitespace, such as a final newline.
		return response.body().trim();
	}
}
