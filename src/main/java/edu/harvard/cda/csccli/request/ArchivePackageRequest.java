/*
 * Builds the newline-separated key=value texts that ask the archive to browse or retrieve the
 * level 3 cscat package of a given package set in the flight dataset. A release can be pinned, and
 * otherwise it is left out. The object is Serializable, so it can be passed as an ArchiveRequest
 * to the remote archive server.
 */
package edu.harvard.cda.csccli.request;

import edu.harvard.cda.cscattributes.ArchiveRequest;

import java.io.Serializable;

public class ArchivePackageRequest implements ArchiveRequest, Serializable {

	private static final long serialVersionUID = 43L;
	private String packageSet;
	private String version;

	public ArchivePackageRequest (String pkgSet) {
		// A null version means no release line is written in either request text.
		this (pkgSet, null);
	}

	public ArchivePackageRequest (String pkgSet, String v) {
		packageSet = pkgSet;
		version = v;
	}

	@Override
	public boolean isCatalogRequest () {
		// Always true, whatever the package set, because this request only ever names the level 3
		// cscat package.
		return true;
	}

	@Override
	public String getBrowseText () {
		StringBuilder arc4glBuffer = new StringBuilder ();
		arc4glBuffer.append ("operation=browse\n");
		arc4glBuffer.append ("dataset=flight\n");
		arc4glBuffer.append ("level=3\n");
		// The release line appears only for a non-null version; for example, version 2.1 adds
		// "release=2.1" before the package line.
		if (version != null) {
			arc4glBuffer.append ("release=" + version + "\n");
		}
		arc4glBuffer.append ("package=cscat\n");
	    // The package set is concatenated as given, so a null set is written as "packageset=null".
	    arc4glBuffer.append ("packageset=" + packageSet + "\n");
		return arc4glBuffer.toString ();
	}

    @Override
	public String getRetrieveText (String archive, String delivery) {
		StringBuilder arc4glBuffer = new StringBuilder();
		arc4glBuffer.append ("operation=retrieve\n");
		arc4glBuffer.append ("dataset=flight\n");
		arc4glBuffer.append ("level=3\n");
		if (version != null) {
			arc4glBuffer.append ("release=" + version + "\n");
		}
		arc4glBuffer.append ("package=cscat\n");
		arc4glBuffer.append ("archive=" + archive + "\n");
		arc4glBuffer.append ("delivery=" + delivery + "\n");
		arc4glBuffer.append ("packageset=" + packageSet + "\n");
		return arc4glBuffer.toString ();
	}

	@Override
	public String getVersion () {
		return version;
	}

}
