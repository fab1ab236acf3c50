/*
 * Parses one submitted form record from a JSON object into scalar fields, two comment lists and an
 * optional nested Form. The constructor reads plain values first, then names pulled from the
 * nested form, user_profile and behalf_user_profile objects, then the internal and global comment
 * arrays through FormsComment, and builds the Form last. FormState maps the integer "case" value
 * to a named state and reports which states count as closed. Setters exist only for the two
 * comment lists; every other field is fixed once constructed.
 */
package mobi.ixtevan.raylibrary.features.forms;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.FieldView;

import org.json.JSONException;

public class SubmittedForm extends RayBaseObject {
	private static final long serialVersionUID = -2044421355614083588L;

	// Fields
	private int id;
	private int type;
	private int userId;
	private long time;
	private String title;
	private String details;
	private int receiverAs;
	private String behalfUserName;
	private int domainId;
	/**
	 * Stays null when the JSON has no "case" key.
	 */
	private FormState caseForm;
	private String status;
	private String cancellationReason;
	private String categoryName;
	private String reporter;
	private ArrayList<FormsComment> internalComments;
	private ArrayList<FormsComment> globalComments;
	private ArrayList<FieldView> fieldsArray;
	private String address;
	private String phone;
	private Form form;
	private boolean canEdit;
	private int rating;
	private int confirmDate;
	private int cancelDate;
	private int archiveDate;

	public SubmittedForm(JSONObject taskJson) throws Exception {
		// The lists are created before any parsing, so the comment getters return empty lists
		// instead of null when the arrays are absent.
		internalComments = new ArrayList<FormsComment>();
		globalComments = new ArrayList<FormsComment>();
		fieldsArray = new ArrayList<FieldView>();
		
		id = taskJson.optInt("id");
		time = taskJson.optLong("task_time");
		title = taskJson.optString("task_title");
		details = taskJson.optString("task_details");
		// has is checked first so an absent "case" leaves caseForm null, while an unknown number
		// still maps to IS_NEW through fromInt.
		if (taskJson.has("case")) {
			caseForm = FormState.fromInt(taskJson.getInt("case"));
		}
		userId = taskJson.optInt("user_id");
		domainId = taskJson.optInt("domain_id");
		status = taskJson.optString("status");
		cancellationReason = taskJson.optString("cancellation_reason");
		type = taskJson.optInt("type");
		phone = taskJson.optString("user_phone");
		address = taskJson.optString("user_address");
		confirmDate = taskJson.optInt("confirm_date");
		cancelDate = taskJson.optInt("cancel_date");
		archiveDate = taskJson.optInt("archive_date");
		rating = taskJson.optInt("rating");
		// Only the value 1 gives true; 0, 2 or an absent key all give false.
		canEdit = (taskJson.optInt("can_edit") == 1);
		receiverAs = taskJson.optInt("receiver_as");
		
		if(taskJson.optJSONObject("form") != null) {
			// The category name comes from the path form.category.name; only the outer form object
			// is checked for presence first.
			categoryName = taskJson.getJSONObject("form").getJSONObject("category").optString("name");
		}
		if(taskJson.optJSONObject("user_profile") != null) {
			reporter = taskJson.getJSONObject("user_profile").optString("fullname");
		}
		if(taskJson.optJSONObject("behalf_user_profile") != null) {
			behalfUserName = taskJson.getJSONObject("behalf_user_profile").optString("fullname");
		}

		if (taskJson.has("internal_comment")) {
			// Entries are parsed one by one, and an entry that raises JSONException is printed and
			// skipped, so the remaining comments are still added.
			JSONArray array = taskJson.optJSONArray("internal_comment");
			for(int i = 0; i < array.length(); ++i) {
				try {
					JSONObject comment = array.getJSONObject(i);
					internalComments.add(new FormsComment(comment));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		if (taskJson.has("global_comment")) {
			JSONArray array = taskJson.optJSONArray("global_comment");
			for(int i = 0; i < array.length(); ++i) {
				try {
					JSONObject comment = array.getJSONObject(i);
					globalComments.add(new FormsComment(comment));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Built from the same "form" object that supplied categoryName above.
		if (taskJson.has("form")) {
			form = new Form(taskJson.getJSONObject("form"));
		}
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getUserId() {
		return userId;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public int getDomainId() {
		return domainId;
	}

	public FormState getCaseForm() {
		return caseForm;
	}

	public String getStatus() {
		return status;
	}

	public String getDetails() {
		return details;
	}

	public int getReceiverAs() {
		return receiverAs;
	}

	public String getBehalfUserName() {
		return behalfUserName;
	}

	public String getCancellationReason() {
		return cancellationReason;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public ArrayList<FormsComment> getInternalComments() {
		return internalComments;
	}

	public void setInternalComments(ArrayList<FormsComment> internalComments) {
		this.internalComments = internalComments;
	}

	public ArrayList<FormsComment> getGlobalComments() {
		return globalComments;
	}

	public void setGlobalComments(ArrayList<FormsComment> globalComments) {
		this.globalComments = globalComments;
	}

	public ArrayList<FieldView> getFieldsArray() {
		return fieldsArray;
	}
	
	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public Form getForm() {
		return form;
	}
	
	public boolean isCanEdit() {
		return canEdit;
	}

	public int getRating() {
		return rating;
	}
	
	public int getArchiveDate() {
		return archiveDate;
	}
	
	public int getConfirmDate() {
		return confirmDate;
	}
	
	public int getCancelDate() {
		return cancelDate;
	}
	
	public String getReporter() {
		return reporter;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * The numbers match the integer values read from the "case" key.
	 */
	public enum FormState {
		IS_NEW(0), IS_CONFIRMED(1), IS_ARCHIVED(2), IS_CANCELED(3), IS_HISTORY(4);
		private final int value;

		private FormState(int value) {
			this.value = value;
		}
		
		/**
		 * Linear scan over all states; an unmatched id such as 7 falls back to IS_NEW, so callers
		 * cannot tell an unknown value from 0.
		 */
		public static FormState fromInt(int id) {
	        for (FormState s: FormState.values()) {
	            if (s.getValue() == id) return s;
	        }
	        return IS_NEW;
	    }

		public int getValue() {
			return value;
		}
		
		/**
		 * Archived, canceled and history count as closed; new and confirmed are open.
		 */
		public boolean isClosed() {
			return this == IS_ARCHIVED || this == IS_CANCELED || this == IS_HISTORY;
		}
	}
}
