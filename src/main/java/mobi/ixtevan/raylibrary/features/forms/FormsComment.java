/*
 * Builds one comment from a JSON object, copying its text, date, author id and author name, and
 * unwrapping each entry of its optional attachments array into a CommentAttachment; the getters
 * then expose these values as parsed.
 */
package mobi.ixtevan.raylibrary.features.forms;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.CommentAttachment;

public class FormsComment extends RayBaseObject {
	private static final long serialVersionUID = 4524359052184894232L;
	
	private String comment;
	private String date;
	private String userID;
	private String userName;
	private ArrayList<CommentAttachment> attachmentsArrayList;
	
	public FormsComment(JSONObject commentObject) {
		// Created before parsing, so the attachment list is empty rather than null when the JSON
		// has no attachments.
		attachmentsArrayList = new ArrayList<CommentAttachment>();
		comment = commentObject.optString("comment");
		date = commentObject.optString("date");
		// The numeric user id is kept as its decimal string; for example 42 becomes "42".
		userID = String.valueOf(commentObject.optInt("user_id"));
		userName = commentObject.optString("name_user");
		JSONArray attachments = commentObject.optJSONArray("attachments");
		if (attachments != null) {
			for(int i = 0; i < attachments.length(); ++i) {
				// Each array entry nests its data under an "attachment" key; only that inner
				// object reaches CommentAttachment.
				JSONObject myObject = attachments.optJSONObject(i).optJSONObject("attachment");
				CommentAttachment attachment = new CommentAttachment(myObject);
				attachmentsArrayList.add(attachment);
			}
		}
	}

	public ArrayList<CommentAttachment> getAttachmentsArrayList() {
		return attachmentsArrayList;
	}

	public String getComment() {
		return comment;
	}
	
	public String getUserName() {
		return userName;
	}

	public String getDate() {
		return date;
	}

	public String getUserID() {
		return userID;
	}
}
