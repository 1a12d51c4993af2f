/*
 * Loads one product's group-buy offer and shows its group price, a countdown to the group's end
 * time and the groups that still need members. `onCreate` reads the product id from the arguments
 * made by `buildArg`. `onCreateView` then calls `loadData`, which on success fills the price,
 * enables the start button, builds the group rows and starts the countdown. A start or join click
 * stores `selectedGroup` and hands the loaded info to `groupBuyCallBack`; after payment the host
 * calls `onGroupBuyPaySuccess`, which posts a create or join request and reloads.
 * `countSubscription` holds the single running timer.
 */
package com.cysarix.lihua_android.ui.fragment.groupbuying

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evletor.library.api.NovateUtils
import com.evletor.library.utils.StringUtil
import com.evletor.library.utils.ToastUtils
import com.cysarix.lihua_android.api.LiHuaUser
import com.cysarix.lihua_android.databinding.FragmentGroupBuyInfoInDetailBinding
import com.cysarix.lihua_android.databinding.ItemGroupBuyWaittingJoinBinding
import com.cysarix.lihua_android.databinding.ItemProductGroupBuyUserInfoBinding
import com.cysarix.lihua_android.ui.bean.GroupUser
import com.cysarix.lihua_android.ui.bean.ProductGroupInfo

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GroupBuyInfoInDetailFragment : Fragment() {
    lateinit var binding: FragmentGroupBuyInfoInDetailBinding
    var productGroupInfo: ProductGroupInfo? = null
    /**
     * Null when the user starts a new group; otherwise the group whose join button was tapped.
     */
    var selectedGroup: GroupUser? = null
    /**
     * Set by the host; gets the loaded info and the chosen group, or null for a new group.
     */
    var groupBuyCallBack: ((ProductGroupInfo, GroupUser?) -> Unit)? = null
    private lateinit var productId: String
    private var countSubscription: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with the `buildArg` bundle; a missing id throws here.
        productId = arguments!!.getString("productId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupBuyInfoInDetailBinding.inflate(inflater, container, false)
        loadData();
        binding.startGroupBuy.setOnClickListener {
            selectedGroup = null
            // Passing null tells the host that a new group is being created, not an existing one
            // joined.
            groupBuyCallBack?.invoke(productGroupInfo!!, null)
        }
        // Kept disabled until `loadData` receives a group, so the click above only runs once
        // `productGroupInfo` is set.
        binding.startGroupBuy.isEnabled = false
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the ticks so they no longer write into a view that has been destroyed.
        countSubscription?.unsubscribe()
        countSubscription = null
        super.onDestroyView()
    }

    private fun loadData() {
        NovateUtils.getInstance().Post3(context,
            "/interface/app/getGroupsByProductId",
            hashMapOf("productId" to productId),
            object : NovateUtils.setRequestReturn<ProductGroupInfo> {
                override fun onError(e: com.tamic.novate.Throwable?) {
                    binding.root.visibility = View.GONE
                    e?.printStackTrace()
                    // When the error has no message, the `return` skips the toast.
                    ToastUtils.Toast(context, e?.message ?: return)
                }

                override fun onSuccee(onSucceeResult: ProductGroupInfo?) {
                    this@GroupBuyInfoInDetailFragment.productGroupInfo = onSucceeResult;
                    binding.apply {
                        val group = onSucceeResult?.group
                        if (group == null) {
                            // With no group offered, the whole section is hidden instead of
                            // showing empty fields.
                            binding.root.visibility = View.GONE

                        } else {
                            groupBuyPrice.text = "¥${group.groupPrice}"
                            val timeInSecond =
                                StringUtil.toDate(group.groupEndTime).time - System.currentTimeMillis()
                            startGroupBuy.isEnabled = true;
                            installProductGroupList(onSucceeResult.groupUsers)

                            startCount(timeInSecond)

                        }
                    }
                }
            })
    }

    private fun installProductGroupList(groupUsers: ArrayList<GroupUser>?) {
        // `loadData` runs again after a payment, so old rows are removed before the list is
        // rebuilt.
        binding.groupList.removeAllViews()
        groupUsers?.forEach {
            val groupCreate1 = it.groupCreate!!
            // For example, groupNum 5 with 3 participants leaves 2 places; only groups with a
            // value above 0 get a row.
            val waittingNum = groupCreate1.groupNum - groupCreate1.groupParticipationNum

            if (waittingNum > 0) {
                var childBinding = ItemGroupBuyWaittingJoinBinding.inflate(
                    layoutInflater,
                    binding.groupList,
                    false
                )
                val userId = LiHuaUser.getUser().userId
                // The current user counts as joined when their id is in the group's user list.
                val find = it.userList?.find { it.userId == userId }
                if (find == null) {
                    // The click listener is added only for groups the user has not joined yet.
                    childBinding.join.setOnClickListener { v ->
                        selectedGroup = it
                        groupBuyCallBack?.invoke(productGroupInfo!!, it)
                    }
                } else {
                    // A joined group shows a joined label, a grey tint (on Lollipop and later) and
                    // black text, and its button does nothing.
                    childBinding.join.text = "已参团"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        childBinding.join.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#ffcdcdcd"))
                    childBinding.join.setTextColor(Color.BLACK)
                }
                childBinding.leftCountText.text = SpannableStringBuilder().apply {
                    append("还需")
                    // `x` marks where the count starts, so only the digits of the count are
                    // coloured red.
                    val x = this.length
                    append(waittingNum.toString())
                    setSpan(ForegroundColorSpan(Color.RED), x, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append("人即可拼团成功")
                }
                it.userList?.forEach {
                    ItemProductGroupBuyUserInfoBinding.inflate(
                        layoutInflater,
                        childBinding.groupJoinUser,
                        false
                    ).apply {
                        it.headPicUrl?.takeIf { !it.isNullOrEmpty() }?.let {
                            if (!it.startsWith("http")) {
                                // Avatar paths that don't start with http are treated as relative
                                // and get a fixed server base prefixed.
                                val realUrl = "http://203.0.113.10:9001" + it
                                userLogo.setImageURI(Uri.parse(realUrl))
                            } else {
                                userLogo.setImageURI(Uri.parse(it))
                            }
                        }
                        userName.text = it.nickName
                        childBinding.groupJoinUser.addView(root)
                    }
                }
                binding.groupList.addView(childBinding.root)

            }
        }
    }

    private fun startCount(timeInSecond: Long) {
        // For example, 90500 ms gives 90 s; a time already past gives 0.
        val waitSeconds = (timeInSecond / 1000).coerceAtLeast(0);
        countSubscription?.unsubscribe()
        // Unsubscribing first keeps a reload from leaving two timers writing to the same view.
        countSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(waitSeconds.toInt() + 1)
            .map {
                waitSeconds - it
            }
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                binding.groupBuyCountDown.setText(waitSeconds.toString())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Formats as H:MM:SS with no padding on the hours, e.g. 3725 → 1:02:05.
                val leftHour = it / 3600
                val leftMinutes = ((it % 3600) / 60)
                val leftSecond = (it % 3600) % 60
                binding.groupBuyCountDown.setText(StringBuilder().apply {
                    append(leftHour)
                    append(":")
                    if (leftMinutes < 10) {
                        append("0")
                    }
                    append(leftMinutes)
                    append(":")
                    if (leftSecond < 10) {
                        append("0")
                    }
                    append(leftSecond)
                })
            }, {

            }, {
                // When the count reaches zero, the timer shows "--" and the start button stops
                // responding to clicks.
                binding.groupBuyCountDown.setText("--")
                binding.startGroupBuy.isClickable = false
            })
    }

    companion object {
        fun buildArg(productId: String): Bundle = Bundle().apply {
            putString("productId", productId)
        }
    }

    fun onGroupBuyPaySuccess(groupUser: GroupUser?) {
        // A null group means the user paid to start a new group; otherwise they joined
        // `groupUser`.
        val url = if (groupUser == null) {
            "/interface/app/createGroup"
        } else
            "/interface/app/addGroup"
        NovateUtils.getInstance().Post3(context,
            url,
            hashMapOf<String, Any>().apply {
                // All parameters are added only once the group id has loaded; before that, an
                // empty map is posted.
                productGroupInfo?.group?.id?.let {
                    put("groupId", it)
                    put("userId", LiHuaUser.getUser().userId)
                    if (groupUser != null) {
                        // The join request names the joined group through its creation record's
                        // id, or an empty string if that id is missing.
                        put("groupCreateId", groupUser.groupCreate?.id ?: "")
                    }
                }
            },
            object : NovateUtils.setRequestReturn<Any> {
                override fun onError(e: com.tamic.novate.Throwable?) {
                    e?.printStackTrace()
                    ToastUtils.Toast(context, e?.message ?: return)
                }

                override fun onSuccee(onSucceeResult: Any?) {
                    // Reloading refreshes the counts and the joined state of each row, and
                    // restarts the countdown.
                    loadData()
                }
            })
    }
}
