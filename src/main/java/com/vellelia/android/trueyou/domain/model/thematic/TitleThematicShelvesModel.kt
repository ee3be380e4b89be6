/*
 * A ViewTypeModel tagged with the TITLE thematic view type, carrying a title and an icon URL.
 */
package com.vellelia.android.trueyou.domain.model.thematic

import com.vellelia.android.trueyou.common.ThematicViewType
import com.vellelia.android.trueyou.domain.model.ViewTypeModel

class TitleThematicShelvesModel(
  var title: String = "",
  var iconUrl: String = ""
) : ViewTypeModel(ThematicViewType.TITLE.mValue)
