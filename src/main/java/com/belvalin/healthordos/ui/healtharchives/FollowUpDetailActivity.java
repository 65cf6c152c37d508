/*
 * Displays one follow-up record as an expandable list, where each group is a visit showing its
 * date, organisation and type, and the group's children are that visit's content lines. onCreate
 * reads the type name and the record from the intent extras that FollowUpRequestCallback fills. It
 * then builds the toolbar title and attaches SfjlAdapter only when a record arrived. The adapter
 * keeps no copy: every count, item and row is read from the record's getSfjl list at the moment
 * the list view asks for it.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.FollowUpRecord;
import com.belvalin.healthordos.ui.base.BaseActivity;

public class FollowUpDetailActivity extends BaseActivity {
    @Bind(R.id.elv_left)
    ExpandableListView elvLeft;

    /**
     * Remains null when no record was passed; the list then never gets an adapter and shows
     * nothing.
     */
    SfjlAdapter adapter;

    FollowUpRecord followUpRecord;

    String sflxName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_detail);
        ButterKnife.bind(this);

        // The keys sflxmc and followUp must match the ones FollowUpRequestCallback puts into the
        // bundle.
        sflxName = getIntent().getStringExtra("sflxmc");
        followUpRecord = (FollowUpRecord) getIntent().getSerializableExtra("followUp");
        // The title is the type name followed by 随访; if the sflxmc extra is missing, the text null
        // appears in front instead.
        setupToolbar(sflxName + "随访", true);

        // The default indicator is removed because getGroupView draws its own arrow for the
        // expanded state.
        elvLeft.setGroupIndicator(null);
        if (followUpRecord != null) {
            adapter = new SfjlAdapter(this, followUpRecord);
            elvLeft.setAdapter(adapter);
        }
    }

    /**
     * Maps groups to the record's getSfjl entries and children to each entry's getSfnr strings. It
     * indexes both lists directly, so a position out of range throws rather than returning a
     * fallback.
     */
    public class SfjlAdapter extends BaseExpandableListAdapter {
        private Context context;
        private FollowUpRecord record;

        public SfjlAdapter(Context context, FollowUpRecord record) {
            this.context = context;
            this.record = record;
        }

        @Override
        public int getGroupCount() {
            return record.getSfjl().size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // For example, if the second visit has three content lines, getChildrenCount(1)
            // returns 3.
            return record.getSfjl().get(groupPosition).getSfnr().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupItem(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getChildItem(groupPosition, childPosition);
        }

        public FollowUpRecord.SfjlBean getGroupItem(int groupPosition) {
            return record.getSfjl().get(groupPosition);
        }

        public String getChildItem(int groupPosition, int childPosition) {
            return record.getSfjl().get(groupPosition).getSfnr().get(childPosition);
        }

        /**
         * Ids are the positions themselves, so group 2 has id 2.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder;
            // A new row is inflated only when there is no recycled view. Its holder goes into the
            // tag so that later reuse skips the findViewById lookups.
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.follow_group_item, null, false);
                groupViewHolder.divider = convertView.findViewById(R.id.divider);
                groupViewHolder.dateText = (TextView) convertView.findViewById(R.id.sfrq);
                groupViewHolder.orgText = (TextView) convertView.findViewById(R.id.sfjg);
                groupViewHolder.typeText = (TextView) convertView.findViewById(R.id.sflx);
                groupViewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.jiantou);

                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            // Texts are set on every call, since a recycled view still shows the values of the
            // group it last held.
            groupViewHolder.dateText.setText(record.getSfjl().get(groupPosition).getSfrq());
            groupViewHolder.orgText.setText(record.getSfjl().get(groupPosition).getSfjgmc());
            groupViewHolder.typeText.setText(record.getSfjl().get(groupPosition).getFsmc());
            // The divider is hidden on the first group so that lines appear only between groups.
            if (groupPosition == 0) {
                groupViewHolder.divider.setVisibility(View.GONE);
            } else {
                groupViewHolder.divider.setVisibility(View.VISIBLE);
            }


            // The arrow image is chosen from isExpanded on each call, so it follows the group's
            // state even on recycled rows.
            if (isExpanded)//展开
            {
                groupViewHolder.arrowImage.setImageResource(R.mipmap.login_input_arrow_shang);
            } else {
                groupViewHolder.arrowImage.setImageResource(R.mipmap.login_input_arrow);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The content string is fetched first; after that, the holder only needs its single
            // text view updated.
            String sfjlText = record.getSfjl().get(groupPosition).getSfnr().get(childPosition);
            ChildViewHolder childViewHolder;
            if (convertView == null) {
                childViewHolder = new ChildViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.follow_child_item, null, false);
                childViewHolder.itemText = (TextView) convertView.findViewById(R.id.sfjl);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }

            childViewHolder.itemText.setText(sfjlText);

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Caches the row's child views so getGroupView can fill a recycled row without looking
         * them up again.
         */
        private final class GroupViewHolder {
            TextView dateText;
            TextView orgText;
            TextView typeText;
            View divider;
            ImageView arrowImage;
        }

        private final class ChildViewHolder {
            TextView itemText;
        }
    }
}
