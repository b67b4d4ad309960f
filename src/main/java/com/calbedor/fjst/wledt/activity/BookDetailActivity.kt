/*
 * Shows the detail page for either an audio title (type 0) or a readable book (type 1), chosen by
 * the "id" and "type" intent extras, and lets the user add it to a shelf, open a chapter list or
 * start reading or playback. initData asks ReadBookDetailModel for the right detail, and the model
 * answers through the CallBack methods, which fill the page with either rich HTML or plain views.
 * For audio, mAudioPlayList is built from the detail itself or from a chapter request, and for
 * site "zwzx" a token request follows. For book sites "ydt" and "chaoxin", the file is downloaded,
 * and an epub is then unzipped and parsed into mOpfData and mEpubTocList. beginRead reads
 * novelUrl, mPdfFile and those fields, so for those sites nothing opens until the download has
 * finished.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.github.pdfviewer.PDFView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.ChapterBean
import com.calbedor.fjst.wledt.bean.EpubTocItem
import com.calbedor.fjst.wledt.bean.OpfData
import com.calbedor.fjst.wledt.bean.ReadAudioInfo
import com.calbedor.fjst.wledt.bean.ReadBookInfo
import com.calbedor.fjst.wledt.bean.ReaderBookInfo
import com.calbedor.fjst.wledt.databinding.ActivityBookDetailBinding
import com.calbedor.fjst.wledt.download.DownloadListener
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.model.ReadBookDetailModel
import com.calbedor.fjst.wledt.util.AudioManager
import com.calbedor.fjst.wledt.util.DownloadUtil
import com.calbedor.fjst.wledt.util.EpubUtils
import com.calbedor.fjst.wledt.util.PermissionUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.calbedor.fjst.wledt.view.BookChapterDialog
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.xmlpull.v1.XmlPullParserException

class BookDetailActivity : BaseBindingActivity(), ReadBookDetailModel.CallBack {
    /**
     * -1 when the extra is missing; read lazily, so the intent is only consulted on first use.
     */
    private val mId by lazy { intent.getIntExtra("id", -1) }
    /**
     * 0 selects the audio flow and 1 the book flow; any other value makes initData and the play
     * button do nothing.
     */
    internal val mType by lazy { intent.getIntExtra("type", -1) }
    /**
     * Created in initView; downloadBook calls it through a safe call, so nothing downloads if
     * initView has not run.
     */
    private var mDownloadUtil: DownloadUtil? = null
    internal val mModel: ReadBookDetailModel by lazy { ReadBookDetailModel() }
    private var mOpfData: OpfData? = null
    /**
     * Replaced by getOpfDataSuccess and handed to the reader as its chapter list.
     */
    private var mEpubTocList: List<EpubTocItem> = ArrayList()
    private var mChapterDialog: BookChapterDialog? = null
    /**
     * Filled either with the single detail item or with the chapter list; the same list object is
     * passed to the chapter dialog, the audio activity and AudioManager.
     */
    private var mAudioPlayList: ArrayList<ReadAudioInfo> = ArrayList()
    internal var mBookInfo: ReadBookInfo? = null
    private val mBinding by lazy { ActivityBookDetailBinding.inflate(layoutInflater) }
    internal var mAudioInfo: ReadAudioInfo? = null
    /**
     * Local path of the downloaded book, set only in onFinish; beginRead picks epub or pdf
     * handling from its suffix.
     */
    internal var novelUrl: String? = null
    /**
     * Set only when the downloaded path ends with "pdf".
     */
    internal var mPdfFile: File ?= null

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int, type: Int) {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startNew(context: Context, id: Int, type: Int) {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        mDownloadUtil = DownloadUtil()

        mModel.setCallBack(this)
        // The chapter button is visible only for audio; INVISIBLE still keeps its space in the
        // layout.
        mBinding.tvPlay.text = if (mType == 0) "立即播放" else "马上阅读"
        mBinding.ivChapter.visibility = if (mType == 0) View.VISIBLE else View.INVISIBLE

        // The rich editor is only a viewer here: fixed grey 14-size text with input turned off.
        mBinding.richDetail.setEditorFontColor(ContextCompat.getColor(this, R.color.color_666))
        mBinding.richDetail.setEditorFontSize(14)
        mBinding.richDetail.setInputEnabled(false)
        mBinding.richDetail.isHorizontalScrollBarEnabled = false
    }

    override fun initListener() {
        // Resets any horizontal scroll to 0, which pins wide HTML to the left edge.
        mBinding.richDetail.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            mBinding.richDetail.scrollX = 0
        })

        mBinding.tvAdd.onClick {
            // Relies on the detail having arrived: mAudioInfo is set by onAudioDetailCallBack and
            // mBookInfo by onReadBookDetailCallBack.
            checkLoginStatus {
                when (mType) {
                    0 -> {
                        //imgurl 为空时使用 mainphoto
                        mModel.doAddBook(
                            mAudioInfo!!.document!!.id,
                            mAudioInfo!!.document!!.bookname,
                            mType,
                            if(mAudioInfo!!.document!!.imgurl==null) mAudioInfo!!.document!!.mainphoto else mAudioInfo!!.document!!.imgurl
                        )
                    }

                    1 -> {
                        mModel.doAddBook(
                            mBookInfo!!.document.id,
                            mBookInfo!!.document.title,
                            mType,
                            mBookInfo!!.document.thumbnail
                        )
                    }
                }
            }
        }

        mBinding.ivChapter.onClick {
            showChapter()
        }

        mBinding.tvPlay.onClick {
            beginRead()
        }
    }

    override fun initData() {
        when (mType) {
            0 -> {
                mModel.getAudioDetail(mId)
            }

            1 -> {
                mModel.getReadBookDetail(mId)
            }

            else -> {

            }
        }

    }

    /**
     * Replaces the plain views with the HTML view and removes every style attribute (non-greedy,
     * so each one is removed separately). It then adds a width limit to each image; for example,
     * <p style="a">x</p><img src="b"> becomes <p>x</p><img style="max-width: 100%;" src="b">.
     */
    private fun setHtml(binding: ActivityBookDetailBinding, contentStr: String) {
        //有富文本则显示富文本
        binding.richDetail.visibility = View.VISIBLE
        binding.llNormalDetail.visibility = View.GONE
        val pattern: Pattern = Pattern.compile(" style=\"(.*?)\"")
        val matcher: Matcher = pattern.matcher(contentStr)
        var content = contentStr
        // replaceAll resets the matcher, so the earlier find does not cause the first match to be
        // skipped.
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        binding.richDetail.setHtml(content.replace("<img ", "<img style=\"max-width: 100%;\" "))
    }

    /**
     * 登录跳转
     */
    internal fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    /**
     * 显示章节
     */
    private fun showChapter() {
        // A new dialog is built on each tap and shows whatever mAudioPlayList holds at that
        // moment; the chosen index goes to playAudio.
        mChapterDialog =
            BookChapterDialog(this, mAudioPlayList)
        mChapterDialog!!.show()
        mChapterDialog!!.setCallBack(object : BookChapterDialog.CallBack {
            override fun onChapterSelect(position: Int) {
                playAudio(position)
            }
        })
    }

    /**
     * 开始阅读/听书
     */
    private fun beginRead() {
        // Audio always starts at the first list entry, while a book is routed by its siteid.
        when (mType) {
            0 -> {
                playAudio(0)
            }

            1 -> {
                if (TextUtils.isEmpty(mBookInfo?.document?.siteid)) {
                    Log.e("ReaderBookDetailActivity:", "siteId位空，无法识别书籍")
                    ToastUtils.show("该书籍暂时无法阅读")
                } else {
                    when (mBookInfo?.document?.siteid) {
                        "zy" -> {
                            ReadOnlyWebViewActivity.openWeb(
                                this,
                                mBookInfo!!.document.title,
                                mBookInfo!!.document.bookurl
                            )
                        }

                        "ydt", "chaoxin" -> {//本地epub或pdf

                                // novelUrl is null until the download finishes, and then neither
                                // branch runs and the tap does nothing.
                                if (novelUrl?.endsWith("epub") == true) {
                                    val readerBookInfo = ReaderBookInfo()
                                    readerBookInfo.name = mBookInfo?.document?.title
                                    readerBookInfo.chapterBeans = mEpubTocList
                                    readerBookInfo.author = mBookInfo?.document?.bookauthor
                                    readerBookInfo.novelUrl = novelUrl
                                    ReaderActivity.start(this, readerBookInfo,
                                        mOpfData, 2)
                                }else if (novelUrl?.endsWith("pdf") == true){
                                    // mPdfFile was set in onFinish together with the "pdf"
                                    // novelUrl.
                                    PDFView.with(this).fromfilepath(mPdfFile!!.absolutePath)
                                        .swipeHorizontal(false).start()
                                }
                        }

                        "CXZX", "ZHLHH" -> {//打开web阅读
                            ReadOnlyWebViewActivity.openWeb(
                                this,
                                mBookInfo!!.document.title,
                                mBookInfo!!.document.bookurl
                            )
                        }

                        "zwzx" -> {
                            ReaderWebNovelActivity.start(this, mBookInfo!!.document.bookurl, 1)
                        }

                        else -> {

                        }
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio(position: Int) {
        // position is an index into mAudioPlayList; AudioManager gets the same list and index and
        // shows its floating view, with detail type fixed at 0.
        ReaderAudioActivity.start(
            this,
            mAudioPlayList,
            position,
            0
        )
        AudioManager.getInstance().audioList = mAudioPlayList
        AudioManager.getInstance().playPos = position
        AudioManager.getInstance().createFloatView(this)
        AudioManager.getInstance().setmDetailType(0)
    }

    /**
     * Stores the audio detail and fills the page, using rich HTML when content is present and
     * otherwise the plain views, with the ?: fallbacks between alternative fields.
     */
    override fun onAudioDetailCallBack(data: ReadAudioInfo) {
        mAudioInfo = data
        initTitle(data.document.bookname)

        if (!TextUtils.isEmpty(data.document.content)) {
            setHtml(mBinding, data.document.content)
        } else {//没有富文本，则使用普通UI
            mBinding.richDetail.visibility = View.GONE
            mBinding.llNormalDetail.visibility = View.VISIBLE
            Glide.with(this)
                .load(data.document.imgurl ?: data.document.mainphoto)
                .error(ContextCompat.getDrawable(this, R.mipmap.home_background_default))
                .into(mBinding.ivCover)
            mBinding.tvBookName.text = data.document.bookname ?: data.document.producttitle
            mBinding.tvDetailName.text = "书名：${data.document.bookname ?: data.document.producttitle}"
            mBinding.tvDetailAuthor.text = "作者：${data.document.bookauthor ?: data.document.announcer}"
            mBinding.tvPublishingHouse.text = data.document.sitename ?: data.document.data_sources
            if (TextUtils.isEmpty(data.document.audiovideoduration)) {
                mBinding.tvTime.visibility = View.GONE
            } else {
                mBinding.tvTime.visibility = View.VISIBLE
                // The duration is shown followed by "|" as a separator before the next field.
                mBinding.tvTime.text = data.document.audiovideoduration + "|"
            }
        }

        // An empty playback URL means the item is not directly playable, so its chapters are
        // requested by productid; otherwise the item itself becomes the playlist entry.
        if (TextUtils.isEmpty(data.document.audiovideourl)) {
            //获取播放列表
            mModel.getChapterData(data.document.productid)
        } else {
            mAudioPlayList.add(data)
        }
    }

    /**
     * Same rich-or-plain choice as for audio, using the book fields.
     */
    override fun onReadBookDetailCallBack(data: ReadBookInfo) {
        mBookInfo = data
        initTitle(data.document.title)

        if (!TextUtils.isEmpty(data.document.content)) {
            setHtml(mBinding, data.document.content)
        } else {//没有富文本，则使用普通UI
            Glide.with(this)
                .load(data.document.thumbnail)
                .error(ContextCompat.getDrawable(this, R.mipmap.home_background_default))
                .into(mBinding.ivCover)
            mBinding.tvBookName.text = data.document.title
            mBinding.tvDetailName.text = "书名：${data.document.title}"
            mBinding.tvDetailAuthor.text = "作者：${data.document.author}"
            mBinding.tvIntro.text = data.document.desc
            mBinding.tvPublishingHouse.text = data.document.data_sources
            mBinding.richDetail.visibility = View.GONE
            mBinding.llNormalDetail.visibility = View.VISIBLE
        }

        // Only these two sites are read from a local file, so only they are downloaded, once file
        // permission is granted.
        if (data.document.siteid == "ydt" || data.document.siteid == "chaoxin") {
            //需要下载到本地
            PermissionUtils.checkFilePermissions(this) {
                downloadBook(data.document.bookurl)
            }
        }
    }

    override fun onChapterDataCallBack(data: ChapterBean.DataBean) {
        // Clearing first means the chapter list replaces any entry added earlier instead of adding
        // to it.
        mAudioPlayList.clear()
        for (item in data.data) {
            val audioInfo = ReadAudioInfo()
            audioInfo.document = item
            mAudioPlayList.add(audioInfo)
        }

        //为了拼接token
        if (mAudioInfo?.document?.siteid == "zwzx") {
            mModel.getReadToken()
        }

    }

    override fun onReadTokenCallBack(token: String) {
        // Appends the token in place to every non-empty URL; for example, "a.mp3" with token "T"
        // becomes "a.mp3?token=T", and empty URLs stay empty.
        for (i in 0 until mAudioPlayList.size) {
            if (!TextUtils.isEmpty(mAudioPlayList[i].document.audiovideourl)) {
                mAudioPlayList[i].document.audiovideourl =
                    mAudioPlayList[i].document.audiovideourl + "?token=" + token
            }

        }
    }

    private fun downloadBook(url: String) {
        // Listener callbacks are wrapped in runOnUiThread before touching views, since they may
        // arrive off the UI thread.
        mDownloadUtil?.downloadFile(url, object : DownloadListener {
            override fun onStart() {
                runOnUiThread { showProgress("书本下载中", false) }
            }

            override fun onProgress(currentLength: Int) {
                Log.e("currentLength", "" + currentLength.toString())
                // currentLength is shown as a percentage in the progress dialog.
                runOnUiThread { progressDialog.setMessage("书本下载中${currentLength}%") }

            }

            override fun onFinish(localPath: String) {
                runOnUiThread {
                    dismissProgress()
                    // novelUrl is set for any path, but only "epub" and "pdf" endings prepare
                    // state that beginRead can open.
                    novelUrl = localPath
                    if (localPath.endsWith("epub")) {
                        getEpubDataFormPath(localPath)
                    }else if (localPath.endsWith("pdf")){
                        mPdfFile = File(localPath)
                    }

                }
            }

            override fun onFailure() {
                runOnUiThread {
                    ToastUtils.show("下载失败")
                    dismissProgress()
                }
            }

        })
    }

    /**
     * 读取EPUB文件的Path
     *
     * @param path EPUB文件的Path
     */
    internal fun getEpubDataFormPath(path: String) {
        val file = File(path)
        val localPath = filesDir.toString() + "/epubFile/" + file.getName()
        val localFolder = File(localPath)
        if (localFolder.exists()) {
            // 已经缓存过
            getOpfDataImpl(localPath)
            if (null != mOpfData) {
                getOpfDataSuccess(mOpfData)
            }
        } else {
            showProgress("书本下载中", false)
            Thread {
                try {
                    // 解压epub文件
                    EpubUtils.unZip(path, localPath)
                } catch (e: IOException) {
                    e.printStackTrace()
                    runOnUiThread {
                        ToastUtils.show("解压失败，可能文件被加密")
                        dismissProgress()
                    }
                    // Ends the thread so that no parse is tried on a failed unzip.
                    return@Thread
                }

                getOpfDataImpl(localPath)
                if (null != mOpfData) {
                    getOpfDataSuccess(mOpfData)
                }
                // The progress dialog is closed after parsing, even when the parse failed.
                runOnUiThread { dismissProgress() }
            }.start()

        }
    }

    /**
     * 获取Opf数据
     *
     * @param localPath 本地路径
     */
    private fun getOpfDataImpl(localPath: String) {
        try {
            mOpfData = EpubUtils.parseOpf(EpubUtils.getOpfPath(localPath))
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            runOnUiThread { ToastUtils.show("Xml 解析出错") }
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread { ToastUtils.show("I/O 错误") }
        }
    }

    /**
     * 获取Opf数据成功
     *
     * @param opfData 初始化过的Opf数据
     */
    private fun getOpfDataSuccess(opfData: OpfData?) {
        if (null == opfData) {
            runOnUiThread { ToastUtils.show("读取失败") }
            return
        }
        //获取目录数据源
        val tocList: List<EpubTocItem>
        try {
            tocList = EpubUtils.getTocData(opfData.ncx)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            runOnUiThread { ToastUtils.show("读取失败") }
            return
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread { ToastUtils.show("读取失败") }
            return
        }

        // Both fields are written only after the table of contents parses, so beginRead never sees
        // a new mOpfData paired with an old list.
        mEpubTocList = tocList
        mOpfData = opfData

    }
}
