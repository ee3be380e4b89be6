/*
 * Reads app configuration from the Firebase Realtime Database and exposes each node as an RxJava
 * stream. Every getter builds a path from root through fixed child keys and registers a one-shot
 * listener. Most paths sit under trueyou_new_design, a few under trueyou_eat, and one at
 * config/wefresh. The listener's onDataChange parses the snapshot and emits it, and its
 * onCancelled turns the DatabaseError into an error. Parsing goes either through the public
 * snapshot helpers at the bottom of the class, which pull named children with the project's
 * getString and getBoolean extensions, or through Firebase's reified getValue mapping, which
 * yields null for a missing node. Each Single is cold, so every subscription issues a new read,
 * except the discover page, which is cached in an AsyncSubject shared across calls and guarded by
 * a loading flag.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.getValue
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentConfigResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailConfigResponse
import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.common.SlideMenuType
import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse
import com.vellelia.android.trueyou.firebase.model.discover.ShelfDetailItem
import com.vellelia.android.trueyou.firebase.model.discover.ShelfRecommendations
import com.vellelia.android.trueyou.firebase.model.discover.TabListsItem
import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import com.vellelia.android.trueyou.utils.extension.getBoolean
import com.vellelia.android.trueyou.utils.extension.getString
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.subjects.AsyncSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The constants below are path segments joined with DatabaseReference.child, so renaming one moves
 * a read to a different node. One key can serve under several parents: CHILD_ANDROID is used under
 * access_blocking, authen_new_token and authen_3cmp_token.
 */
class TrueyouFirebaseImpl : TrueyouFirebase {
    private val CHILD_TRUEYOU_EAT = "trueyou_eat"

    private val CHILD_DISCOVER = "discover"

    val CHILD_DISCOVER_PAGE = "discover_page"
    private val CHILD_DEFAULT_PERSONAL_SHELF_ID = "default_personal_shelf_id"
    private val CHILD_DEFAULT_POPULAR_SHELF_ID = "default_popular_shelf_id"
    private val CHILD_SHELF_RECOMMENDATIONS = "shelf_recommendations"
    private val CHIL_SHELF_DETAIL = "shelf_detail"
    /**
     * CHIL_TAB_LISTS and the three CHIL_IS_SHOW_ keys are the child names getRecommendationShelf
     * reads from a recommendations node.
     */
    private val CHIL_TAB_LISTS = "tab_lists"
    private val CHIL_IS_SHOW_ALL = "is_show_all"
    private val CHIL_IS_SHOW_PERSONAL = "is_show_personal"
    private val CHIL_IS_SHOW_POPPULAR = "is_show_popular"
    val CHILD_TRUEYOU_NEW_DESIGN = "trueyou_new_design"
    val CHILD_ANDROID = "android"
    val CHILD_AUTHEN_NEW_TOKEN = "authen_new_token"
    val CHILD_ACCESS_BLOCKING = "access_blocking"
    val CHILD_TRUE_BONUS_MERCHANT_ID = "TrueBonus_merchant_id"
    val CHILD_SLIDING_MENU = "sliding_menu"
    val CHILD_ABOUT_PAGE = "about_page"
    val CHILD_ANNOUNCE_POPUP = "announce_popup"
    val CHILD_FAQs_PAGE = "FAQs_page"
    val CHILD_FAQ_IDS = "FAQ_Ids"
    val CHILD_TRUEPOINT_FAQ_ID = "truepoint_faq_id"
    val CHILD_TRUEBONUS_FAQ_ID = "truebonus_faq_id"
    val CHILD_PRIVILEGE_FAQ_ID = "privilege_faq_id"
    val CHILD_NONTRUE_FAQ_ID = "nontrue_faq_id"
    val CHILD_AUTHEN_3CMP_TOKEN = "authen_3cmp_token"
    val CHILD_FREE_STUFF_PAGE = "free_stuff_page"
    val CHILD_TRUE_POINT_PAGE = "truepoint_page"
    /**
     * This holds a slash-separated path rather than one segment. DatabaseReference.child accepts
     * relative paths, so getWeFresConfig reads the wefresh node inside config at the database
     * root, not under trueyou_new_design. The three keys after it are relative to that node.
     */
    val CHILD_WEFRESH = "config/wefresh"
    val CHILD_WEFRESH_URL = "checkout_url"
    val CHILD_WEFRESH_ENANBLE = "enable"
    val CHILD_WEFRESH_CLIENT_ID = "x_client_id"
    private val CHILD_REVIEW_ME = "review_me"
    private val CHILD_FOOD_ARTICLE = "food_article_list"
    private val CHILD_MERCHANT_DETAIL = "merchant_detail"

    private val CHILD_MAINTENANCE_POPUP = "maintenance_mode"
    private val CHILD_CONFIG_CONSENT = "config_consent"

    /**
     * Seconds a read may take before timeout() fails the Single with a TimeoutException. Only the
     * getters that append timeout use it, and getDiscoverPage has none.
     */
    private val TIMEOUT: Long = 5L

    val CHILD_PERSONAL_DISCOVER = "personal_discover"
    val CHILD_POPULAR_DISCOVER = "popular_discover"

    /**
     * Shared cache for getDiscoverPage. An AsyncSubject emits only its last value, only after
     * onComplete, and replays that terminal result to anyone who subscribes later. A completed
     * subject therefore serves all later callers without another read. It is a var so that a
     * subject which ended in error can be replaced.
     */
    private var obGetDiscoverPage: AsyncSubject<DiscoverPageResponse> = AsyncSubject.create()

    /**
     * True while a discover-page read is in flight. Calls that arrive before the callback return
     * the pending subject instead of starting a second read.
     */
    private var isDiscoverPageLoading = false

    /**
     * Resolved on first access, so FirebaseDatabase.getInstance() runs when the first read is
     * built rather than when this class is constructed. Every getter starts its path here.
     */
    val root: DatabaseReference by lazy { FirebaseDatabase.getInstance().reference }

    /**
     * Reads trueyou_new_design/about_page once and maps it with getAboutApp. The listener is
     * registered inside Single.create, so nothing is read until subscription, and each subscriber
     * triggers its own read. If no callback arrives within TIMEOUT, the Single fails with
     * TimeoutException and the disposed emitter drops any late onSuccess.
     */
    override fun getAboutPage(): Single<AboutAppResponse> {
        return Single.create<AboutAppResponse> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_ABOUT_PAGE).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // onCancelled fires when the server refuses the read, for example under a
                    // rules denial. toException wraps the DatabaseError so it travels down the
                    // Single's error path.
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getAboutApp(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads the Android entry at trueyou_new_design/access_blocking/android. Inside the anonymous
     * listener, getAccessBlocking(dataSnapshot) resolves to the one-parameter overload of the
     * enclosing class, not to this method, so the call does not recurse.
     */
    override fun getAccessBlocking(): Single<AccessBlockingResponse> {
        return Single.create<AccessBlockingResponse> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_ACCESS_BLOCKING).child(CHILD_ANDROID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getAccessBlocking(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Same read, map and emit pattern as getAboutPage, for announce_popup, mapped through
     * getAnnouncePopup(DataSnapshot).
     */
    override fun getAnnouncePopupConfig(): Single<AnnouncePopupResponse> {
        return Single.create<AnnouncePopupResponse> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_ANNOUNCE_POPUP).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getAnnouncePopup(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * versionName is the last path segment, so each app version reads its own value at
     * trueyou_new_design/authen_3cmp_token/android/versionName. It must be a valid Firebase key:
     * child() throws on '.', '#', '$', '[' or ']', and Single.create delivers that exception as
     * onError. A version with no entry still reaches onDataChange with an empty snapshot, and what
     * getString returns then decides the emitted value.
     */
    override fun getApim3CMPToken(versionName: String): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_AUTHEN_3CMP_TOKEN).child(CHILD_ANDROID).child(versionName)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(error: DatabaseError) {
                            emitter.onError(error.toException())
                        }

                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            emitter.onSuccess(getApim3CMPToken(dataSnapshot))
                        }
                    })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Same as getApim3CMPToken with the same versionName key rules, but under authen_new_token,
     * and mapped by the one-parameter getApimToken overload.
     */
    override fun getApimToken(versionName: String): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_AUTHEN_NEW_TOKEN).child(CHILD_ANDROID).child(versionName)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(error: DatabaseError) {
                            emitter.onError(error.toException())
                        }

                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            emitter.onSuccess(getApimToken(dataSnapshot))
                        }
                    })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    // The discover page is loaded once and replayed to every later subscriber.
    override fun getDiscoverPage(): Observable<DiscoverPageResponse> {
        // A subject that ended in error is swapped for a fresh one, so a failed read is retried on
        // the next call. A subject that already holds a value is kept and returned as is, with no
        // new read.
        if (obGetDiscoverPage.hasThrowable()) {
            obGetDiscoverPage = AsyncSubject.create()
        }
        // A read starts only when nothing is cached and none is pending. For example, three calls
        // before the callback start one read and all get the same subject. A call after success
        // gets the cached value. A call after failure finds hasThrowable true, gets a new subject
        // above, and reads again. No timeout applies, so the subject stays pending until Firebase
        // calls back.
        if (!obGetDiscoverPage.hasValue() && !isDiscoverPageLoading) {
            isDiscoverPageLoading = true
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_DISCOVER_PAGE).addListenerForSingleValueEvent(object : ValueEventListener {

                override fun onCancelled(error: DatabaseError) {
                    // An error also terminates the subject, so its subscribers receive this
                    // error. The next call to getDiscoverPage starts a fresh read.
                    isDiscoverPageLoading = false
                    obGetDiscoverPage.onError(error.toException())
                    obGetDiscoverPage.onComplete()
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Cleared before emitting, so the flag already reads false when subscribers
                    // react to the result.
                    isDiscoverPageLoading = false
                    // A missing node deserializes to null and is replaced by a default
                    // DiscoverPageResponse. A successful read therefore always delivers a value
                    // rather than an error.
                    val data: DiscoverPageResponse = dataSnapshot.getValue<DiscoverPageResponse>()
                            ?: DiscoverPageResponse()
                    // onNext alone delivers nothing from an AsyncSubject. The value reaches
                    // subscribers only at the following onComplete, which also fixes it as the
                    // cached result.
                    obGetDiscoverPage.onNext(data)
                    obGetDiscoverPage.onComplete()
                }
            })
        }
        return obGetDiscoverPage
    }

    /**
     * Reads trueyou_new_design/FAQs_page and maps it with getFAQs, bounded by TIMEOUT.
     */
    override fun getFQAsPage(): Single<FAQsResponse> {
        return Single.create<FAQsResponse> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FAQs_PAGE).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getFAQs(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads the free_stuff_page node and turns its children into shelf models via
     * getFreeStuffPAge.
     */
    override fun getFreeStuffPageList(): Single<List<FreeStuffShelfModel>> {
        return Single.create<List<FreeStuffShelfModel>> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FREE_STUFF_PAGE).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getFreeStuffPAge(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads the single value at FAQ_Ids/nontrue_faq_id. The one-parameter getNonTrueFAQId overload
     * returns it as a string.
     */
    override fun getNonTrueFAQId(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FAQ_IDS).child(CHILD_NONTRUE_FAQ_ID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getNonTrueFAQId(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads personal_discover as a string. This getter has no timeout, so it waits as long as
     * Firebase takes to answer.
     */
    override fun getPersonalDiscover(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_PERSONAL_DISCOVER).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getPersonalDiscover(dataSnapshot))
                }
            })
        }
    }

    /**
     * Same as getPersonalDiscover for popular_discover, also without a timeout.
     */
    override fun getPopularDiscover(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_POPULAR_DISCOVER).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getPopularDiscover(dataSnapshot))
                }
            })
        }
    }

    /**
     * Reads FAQ_Ids/privilege_faq_id as a string, bounded by TIMEOUT.
     */
    override fun getPrivilegeFQAsId(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FAQ_IDS).child(CHILD_PRIVILEGE_FAQ_ID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getPrivilegeFAQsId(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads sliding_menu and flattens it with getSlideMenuItemsList. No timeout is applied.
     */
    override fun getSlideMenuList(): Single<List<SlidingMenulItems>> {
        return Single.create<List<SlidingMenulItems>> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_SLIDING_MENU).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getSlideMenuItemsList(dataSnapshot))
                }
            })
        }
    }

    /**
     * Reads FAQ_Ids/truebonus_faq_id as a string, bounded by TIMEOUT.
     */
    override fun getTrueBonusFQAsId(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FAQ_IDS).child(CHILD_TRUEBONUS_FAQ_ID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getTrueBonusFAQsId(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads TrueBonus_merchant_id and collects each child's value through the one-parameter
     * getTrueBonusMerchantIdList overload.
     */
    override fun getTrueBonusMerchantIdList(): Single<List<String>> {
        return Single.create<List<String>> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_TRUE_BONUS_MERCHANT_ID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getTrueBonusMerchantIdList(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Reads FAQ_Ids/truepoint_faq_id as a string, bounded by TIMEOUT.
     */
    override fun getTruePointFQAsId(): Single<String> {
        return Single.create<String> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_FAQ_IDS).child(CHILD_TRUEPOINT_FAQ_ID).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getTruePointFAQsId(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }


    /**
     * Reads truepoint_page and maps its children with getTruePointPage.
     */
    override fun getTruePointPageList(): Single<List<TruePointListModel>> {
        return Single.create<List<TruePointListModel>> { emitter ->
            root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_TRUE_POINT_PAGE).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(getTruePointPage(dataSnapshot))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Builds the model inline from checkout_url, enable and x_client_id, each read relative to
     * config/wefresh rather than through a separate helper.
     */
    override fun getWeFresConfig(): Single<WeFreshConfigModel> {
        return Single.create<WeFreshConfigModel> { emitter ->
            root.child(CHILD_WEFRESH).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onSuccess(WeFreshConfigModel(
                            url = dataSnapshot.child(CHILD_WEFRESH_URL).getString(),
                            isEnable = dataSnapshot.child(CHILD_WEFRESH_ENANBLE).getBoolean(),
                            clientId = dataSnapshot.child(CHILD_WEFRESH_CLIENT_ID).getString()))
                }
            })
        }.timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Maps review_me with Firebase's reified getValue, which fills ReviewEnabledResponse by
     * property name. A missing node gives null, which is reported as NoSuchElementException, so
     * subscribers can tell absence apart from a DatabaseError. The anonymous SingleOnSubscribe
     * behaves the same as the lambda form used above. No timeout is applied.
     */
    override fun getReviewEnabled(): Single<ReviewEnabledResponse> {
        return Single.create(object : SingleOnSubscribe<ReviewEnabledResponse> {
            override fun subscribe(emitter: SingleEmitter<ReviewEnabledResponse>) {
                root.child(CHILD_TRUEYOU_NEW_DESIGN)
                        .child(CHILD_REVIEW_ME)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<ReviewEnabledResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        })
    }

    /**
     * Same null-to-NoSuchElementException handling as getReviewEnabled, read from
     * trueyou_eat/discover rather than trueyou_new_design.
     */
    override fun getDiscoverConfig(): Single<DiscoverConfigResponse> {
        return Single.create(object : SingleOnSubscribe<DiscoverConfigResponse> {
            override fun subscribe(emitter: SingleEmitter<DiscoverConfigResponse>) {
                root.child(CHILD_TRUEYOU_EAT).child(CHILD_DISCOVER)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<DiscoverConfigResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        })
    }

    /**
     * Same pattern as getDiscoverConfig for trueyou_eat/food_article_list.
     */
    override fun getFoodArticleConfig(): Single<FoodArticleConfigResponse> {
        return Single.create(object : SingleOnSubscribe<FoodArticleConfigResponse> {
            override fun subscribe(emitter: SingleEmitter<FoodArticleConfigResponse>) {
                root.child(CHILD_TRUEYOU_EAT).child(CHILD_FOOD_ARTICLE)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<FoodArticleConfigResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        })
    }


    /**
     * Same pattern as getDiscoverConfig for trueyou_eat/merchant_detail.
     */
    override fun getMerchantDetailConfig(): Single<MerchantDetailConfigResponse> {
        return Single.create(object : SingleOnSubscribe<MerchantDetailConfigResponse> {
            override fun subscribe(emitter: SingleEmitter<MerchantDetailConfigResponse>) {
                root.child(CHILD_TRUEYOU_EAT).child(CHILD_MERCHANT_DETAIL)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<MerchantDetailConfigResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        })
    }

    /**
     * Same pattern as getReviewEnabled for trueyou_new_design/config_consent.
     */
    override fun getConsentConfig(): Single<ConsentConfigResponse> {
        return Single.create(object : SingleOnSubscribe<ConsentConfigResponse> {
            override fun subscribe(emitter: SingleEmitter<ConsentConfigResponse>) {
                root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_CONFIG_CONSENT)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<ConsentConfigResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        })
    }


    /**
     * Same as getReviewEnabled for maintenance_mode, but with the TIMEOUT bound applied.
     */
    override fun getMaintenancePopupConfig(): Single<MaintenancePopupResponse> {
        return Single.create(object : SingleOnSubscribe<MaintenancePopupResponse> {
            override fun subscribe(emitter: SingleEmitter<MaintenancePopupResponse>) {
                root.child(CHILD_TRUEYOU_NEW_DESIGN).child(CHILD_MAINTENANCE_POPUP)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                                emitter.onError(error.toException())
                            }

                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val response = dataSnapshot.getValue<MaintenancePopupResponse>()
                                if (response != null) {
                                    emitter.onSuccess(response)
                                } else {
                                    emitter.onError(NoSuchElementException())
                                }
                            }
                        })
            }
        }).timeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * Builds AboutAppResponse positionally from six named children. The argument order must match
     * the constructor's parameters, because swapping two String fields would still compile.
     */
    fun getAboutApp(dataSnapshot: DataSnapshot): AboutAppResponse {
        return AboutAppResponse(dataSnapshot.child("share_link").getString(),
                dataSnapshot.child("policy_id").getString(),
                dataSnapshot.child("trueyou_link").getString(),
                dataSnapshot.child("facebook_link").getString(),
                dataSnapshot.child("line_link").getString(),
                dataSnapshot.child("call_center_number").getString())
    }

    /**
     * Positional like getAboutApp. is_active is the only flag, read through getBoolean, and the
     * rest are strings.
     */
    fun getAnnouncePopup(dataSnapshot: DataSnapshot): AnnouncePopupResponse {
        return AnnouncePopupResponse(dataSnapshot.child("image_url").getString(),
                dataSnapshot.child("is_active").getBoolean(),
                dataSnapshot.child("list_version_inactive_android").getString(),
                dataSnapshot.child("close_button_color").getString(),
                dataSnapshot.child("link").getString())
    }

    /**
     * Takes only the faq_id child of the FAQs page node.
     */
    fun getFAQs(dataSnapshot: DataSnapshot): FAQsResponse {
        return FAQsResponse(dataSnapshot.child("faq_id").getString())
    }

    /**
     * Produces one FreeStuffShelfModel per child, in the snapshot's child order, and converts the
     * type string with FreeStuffType.tranValueOf. Inactive shelves are kept with isActive false.
     * An empty or missing node yields an empty list.
     */
    fun getFreeStuffPAge(dataSnapshot: DataSnapshot): List<FreeStuffShelfModel> {
        val list = ArrayList<FreeStuffShelfModel>()
        for (snapshot in dataSnapshot.children) {
            val model = FreeStuffShelfModel()
            model.id = snapshot.child("id").getString()
            model.isActive = snapshot.child("is_active").getBoolean()
            model.titleEn = snapshot.child("title_en").getString()
            model.titleTh = snapshot.child("title_th").getString()
            model.type = FreeStuffType.tranValueOf(snapshot.child("type").getString())
            list.add(model)
        }
        return list
    }

    /**
     * Returns the node's own value as a string, not one of its children. The other one-line String
     * helpers in this class do the same.
     */
    fun getPrivilegeFAQsId(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    /**
     * Reads the three visibility flags and the tab_lists child of a recommendations node. The
     * constructor takes personal, popular, all, then tabs, which differs from the order the flags
     * are read, so keep the positional arguments aligned with ShelfRecommendations.
     */
    private fun getRecommendationShelf(dataSnapshot: DataSnapshot): ShelfRecommendations {
        val isShowAll = dataSnapshot.child(CHIL_IS_SHOW_ALL).getBoolean()
        val isShowPersonal = dataSnapshot.child(CHIL_IS_SHOW_PERSONAL).getBoolean()
        val isShowPopular = dataSnapshot.child(CHIL_IS_SHOW_POPPULAR).getBoolean()
        val tabList = getTabList(dataSnapshot.child(CHIL_TAB_LISTS))
        return ShelfRecommendations(isShowPersonal, isShowPopular, isShowAll, tabList)
    }

    /**
     * Maps each child to a ShelfDetailItem from id, is_show, shelf_id and type. Hidden entries are
     * kept, since no is_show filter is applied here.
     */
    private fun getShelfDetails(dataSnapshot: DataSnapshot): List<ShelfDetailItem> {
        return dataSnapshot.children.map { snapshot ->
            ShelfDetailItem(snapshot.child("id").getString(),
                    snapshot.child("is_show").getBoolean(),
                    snapshot.child("shelf_id").getString(),
                    snapshot.child("type").getString())
        }
    }

    // Visible parent menus, each followed by its visible child menus.
    fun getSlideMenuItemsList(dataSnapshot: DataSnapshot): List<SlidingMenulItems> {
        val list = ArrayList<SlidingMenulItems>()
        for (snapshot in dataSnapshot.children) {
            // A hidden parent is skipped together with all its children, even those marked
            // is_show. Example: parent A shown with children a1 shown and a2 hidden, plus parent B
            // hidden with child b1 shown, gives A as parentsType followed by a1 as childType.
            if (snapshot.child("is_show").getBoolean()) {
                // Parents take their id from parent_id, while children use id. The stored is_show
                // is read again and is always true at this point because of the check above.
                list.add(SlidingMenulItems(snapshot.child("parent_id").getString(),
                        snapshot.child("is_show").getBoolean(),
                        snapshot.child("title_en").getString(),
                        snapshot.child("title_th").getString(),
                        SlideMenuType.parentsType))
                val childMenu = snapshot.child("child")
                for (childSnapshot in childMenu.children) {
                    if (childSnapshot.child("is_show").getBoolean()) {
                        list.add(SlidingMenulItems(childSnapshot.child("id").getString(),
                                childSnapshot.child("is_show").getBoolean(),
                                childSnapshot.child("title_en").getString(),
                                childSnapshot.child("title_th").getString(),
                                SlideMenuType.childType))
                    }
                }
            }
        }
        return list
    }

    /**
     * Produces one tab per child, in child order. The constructor receives titleTh, keySearch,
     * titleEn in that order, which differs from the read order, so keep the positional arguments
     * matched to TabListsItem.
     */
    private fun getTabList(dataSnapshot: DataSnapshot): List<TabListsItem> {
        val list = ArrayList<TabListsItem>()
        for (snapshot in dataSnapshot.children) {
            val titleTh = snapshot.child("title_th").getString()
            val titleEn = snapshot.child("title_en").getString()
            val keySearch = snapshot.child("key_search").getString()
            list.add(TabListsItem(titleTh, keySearch, titleEn))
        }
        return list
    }

    fun getTrueBonusFAQsId(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    fun getTruePointFAQsId(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    /**
     * Produces one TruePointListModel per child, keeping inactive entries with their flag false.
     * The type string is converted by TruePointType.tranValueOf.
     */
    fun getTruePointPage(dataSnapshot: DataSnapshot): List<TruePointListModel> {
        val list = ArrayList<TruePointListModel>()
        for (snapshot in dataSnapshot.children) {
            val type = snapshot.child("type").getString()
            list.add(TruePointListModel(snapshot.child("id").getString(),
                    snapshot.child("title_en").getString(),
                    snapshot.child("title_th").getString(),
                    snapshot.child("is_active").getBoolean(),
                    snapshot.child("is_category_filter").getBoolean(),
                    TruePointType.tranValueOf(type)))
        }
        return list
    }

    fun getPersonalDiscover(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    fun getPopularDiscover(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    /**
     * Reads the Thai and English messages and min_version from the android access_blocking node,
     * positionally in that order.
     */
    fun getAccessBlocking(dataSnapshot: DataSnapshot): AccessBlockingResponse {
        return AccessBlockingResponse(dataSnapshot.child("message_th").getString(),
                dataSnapshot.child("message_en").getString(),
                dataSnapshot.child("min_version").getString())
    }

    fun getApim3CMPToken(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    fun getApimToken(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    fun getNonTrueFAQId(dataSnapshot: DataSnapshot): String {
        return dataSnapshot.getString()
    }

    /**
     * Collects each child's value as a string, in the snapshot's child order. Ids stored as a
     * Firebase array arrive as children keyed by index and are read the same way. A missing node
     * yields an empty list.
     */
    fun getTrueBonusMerchantIdList(dataSnapshot: DataSnapshot): List<String> {
        val list = ArrayList<String>()
        for (snapshot in dataSnapshot.children) {
            list.add(snapshot.getString())
        }
        return list
    }
}
