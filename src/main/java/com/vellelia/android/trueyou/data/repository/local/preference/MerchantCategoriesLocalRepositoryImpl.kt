/*
 * Stores the category list as one Gson JSON array under "prefsCategories" and parses it back at
 * call time; each save replaces the whole list.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.domain.model.CategoryModel
import io.reactivex.Completable
import io.reactivex.Single

class MerchantCategoriesLocalRepositoryImpl(private val sharedPref: SharedPreference) : MerchantCategoriesLocalRepository {
    override fun saveCategories(categoryModelList: List<CategoryModel>): Completable {
        sharedPref.put("prefsCategories", Gson().toJson(categoryModelList))
        return Completable.complete()
    }

    override fun getCategories(): Single<List<CategoryModel>> {
        val gson = Gson()
        val json: String? = sharedPref.get("prefsCategories")
        // The TypeToken keeps the List<CategoryModel> element type at runtime; without it, Gson
        // would fill the list with generic maps instead of CategoryModel objects.
        val type = object : TypeToken<List<CategoryModel>>() {}.type
        val value: List<CategoryModel>? = gson.fromJson(json ?: "", type)
        return Single.just(value ?: listOf())
    }
}
