/*
 * Lists blog posts in a list view using a row layout chosen by the caller, and opens a post's
 * detail screen when its row is tapped. Posts added through addBlogs also go into BlogDataHolder.
 * Every notifyDataSetChanged, including those made by addBlogs and clearBlogData, calls
 * BlogDataHolder.broadCastChagnes after the normal refresh.
 */
package com.melvazo.adapters.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.dataholder.BlogDataHolder;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.BlogsListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BlogsListAdapter extends BaseAdapter implements View.OnClickListener {

    public Context mContext;
    public List mBlogsPostsData;
    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;
    public LayoutInflater mInflater;
    public boolean fromPush;
    public final boolean shouldShowBannerAds;
    public int layoutResId;

    public BlogsListAdapter(Context context, boolean fromPush, boolean shouldShowBannerAds, int resId) {
        mContext = context;
        mBlogsPostsData = new ArrayList<BlogPostDataDTO>();
        // Uses the shared ImageLoader instance and display options from ImageUtils, and both are
        // passed to each holder when it is bound.
        mImageLoader = ImageLoader.getInstance();
        mImageOptions = ImageUtils.getDisplayImageOptionsObj();
        mInflater = LayoutInflater.from(mContext);
        this.fromPush = fromPush;
        this.shouldShowBannerAds = shouldShowBannerAds;
        this.layoutResId = resId;
    }

    public int getCount() {
        return this.mBlogsPostsData.size();
    }

    public BlogPostDataDTO getItem(int position) {
        return (BlogPostDataDTO) this.mBlogsPostsData.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BlogsListViewHolder holder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(layoutResId, null);
            holder = new BlogsListViewHolder(mContext, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BlogsListViewHolder) convertView.getTag();
        }

        holder.updateUI(
                holder.itemView,
                (BlogPostDataDTO) this.mBlogsPostsData.get(position),
                this.mImageLoader,
                this.mImageOptions,
                position,
                shouldShowBannerAds
        );
        // The listener is set on every bind, whether the row is new or recycled. The tapped row's
        // tag supplies the holder that onClick reads.
        convertView.setOnClickListener(this);
        return convertView;
    }

    public void addBlogs(List<BlogPostDataDTO> blogObjectData) {
        mBlogsPostsData.addAll(blogObjectData);
        // The same posts are appended here and to BlogDataHolder, so both lists grow together.
        BlogDataHolder.addAll(blogObjectData);
        notifyDataSetChanged();
    }

    public void clearBlogData() {
        // Clears only this adapter's list, and BlogDataHolder keeps its posts.
        mBlogsPostsData.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        BlogDataHolder.broadCastChagnes();
    }

    public void onClick(View v) {
        BlogsListViewHolder holder = (BlogsListViewHolder) v.getTag();
        if (holder != null) {
            // The post is chosen by the index the holder reports, because one listener serves
            // every row and cannot hold a position of its own.
            int pos = holder.getIndex();
            NavigationMediator.navigateToBlogDetailScreen(mContext, (BlogPostDataDTO) this.mBlogsPostsData.get(pos), false);
        }
    }
}
