/*
 * Gathers a thematic page's title, detail and image, its first shelf's title, color and
 * DSCShelfModel list, and further shelves as ViewTypeModel items, with every field defaulting to
 * empty.
 */
package com.vellelia.android.trueyou.domain.model.thematic

import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ViewTypeModel

data class ThematicDetailModel(
  var id: String = "",
  var titleThematic: String = "",
  var detailThematic: String = "",
  var imageInfoThematic: ImageThematic = ImageThematic(),
  var titleFirstShelf: String = "",
  var backgroundColorFirstShelf: String = "",
  var listDscShelvesFirst: List<DSCShelfModel> = emptyList(),
  var thematicShelvesModelList: List<ViewTypeModel> = emptyList()
)
