/*
 * Holds one employee record from the JSON response; the status, gender and record-enable values
 * arrive as nullable Int, while the id is a String.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

/**
 * created_at and updated_at are Any?, so their runtime type depends on how Gson reads each JSON
 * value.
 */
data class Employee(

	@field:SerializedName("emp_record_enable")
	val empRecordEnable: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: Any? = null,

	@field:SerializedName("emp_status")
	val empStatus: Int? = null,

	@field:SerializedName("emp_first_name")
	val empFirstName: String? = null,

	@field:SerializedName("created_at")
	val createdAt: Any? = null,

	@field:SerializedName("emp_last_name")
	val empLastName: String? = null,

	@field:SerializedName("emp_email")
	val empEmail: String? = null,

	@field:SerializedName("emp_gender")
	val empGender: Int? = null,

	@field:SerializedName("emp_id")
	val empId: String? = null
)
