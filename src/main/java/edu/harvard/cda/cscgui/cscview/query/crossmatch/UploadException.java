package edu.harvard.cda.cscgui.cscview.query.crossmatch;

/**
 * A crossmatch upload that failed validation. Its message is shown to the user, who is sent back
 * to the Query tab to correct the upload.
 */
public class UploadException extends Exception {

	/**
	 * The message is shown to the user as is, so it has to read as advice on fixing the upload.
	 */
	public UploadException(String message) {
		super(message);
	}
}
