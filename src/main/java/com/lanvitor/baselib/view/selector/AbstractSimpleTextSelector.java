/*
 * A list selector for Option choices where option 0 is an unlimited row shown in a list header and
 * the rest are listed by a SimpleTextAdapter. Clicks update two lists, selectedOptions and
 * selectedPositions, then push the positions back to the adapter and header to redraw the
 * highlight. In single-choice mode every click commits at once; in multi-choice mode clicks only
 * toggle, and the abstract commit(options, positions) runs when submit reaches submitCustom. A
 * position of 0 stands for unlimited and drives the header highlight.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.SimpleTextAdapter;
import com.lanvitor.baselib.model.Option;
import com.lanvitor.baselib.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractSimpleTextSelector extends AbstractSelector implements View.OnClickListener {
	private Context context;

	List<Option> options;
	/**
	 * Element 0 supplies the header's unlimited label, so the array must hold at least one option.
	 */
	private Option optionArray[];

	private TextView unlimitedTitle, subTitle;

	private ImageView unlimitedArrow;
	private RelativeLayout unlimitedLayout;

	private ListView listView;

	SimpleTextAdapter adapter;
	private String subTitleText;

	private int imageResources[];

	LayoutInflater inflater;

	public static final int SINGLE_CHOICE = 0;      //单选
	public static final int MULTI_CHOICE = 1;       //多选

	private int choiceMode = SINGLE_CHOICE;

	/**
	 * Not always parallel to selectedPositions: an unlimited choice made from a list row leaves
	 * this empty, while the header row stores option 0 here.
	 */
	List<Option> selectedOptions = new LinkedList<Option>();     //被选中的选项

	private List<Integer> selectedPositions = new LinkedList<Integer>();     //被选中的位置

	public AbstractSimpleTextSelector(Context context, Option[] options, String subTitleText, int choiceMode) {
		this(context, options, subTitleText, null, choiceMode);
	}

	/**
	 * Runs setupViews once, after imageResources is assigned, so images are available.
	 */
	public AbstractSimpleTextSelector(Context context, Option[] options, String subTitleText, int[] imageResources, int choiceMode) {
		super(context);
		this.context = context;
		this.optionArray = options;
		this.subTitleText = subTitleText;
		this.choiceMode = choiceMode;
		this.inflater = LayoutInflater.from(context);
		this.imageResources = imageResources;
		// The content layout is added before setupViews so that findViewById there can reach its
		// list view.
		addView(inflater.inflate(R.layout.view_simpletext_selector, null));
		setupViews();
	}

	private void setupViews() {
		View header = inflater.inflate(R.layout.view_simpletext_selector_header, null);

		listView = (ListView) findViewById(R.id.lv_content);
		unlimitedTitle = (TextView) header.findViewById(R.id.tv_unlimited_title);
		subTitle = (TextView) header.findViewById(R.id.tv_sub_title);
		unlimitedLayout = (RelativeLayout) header.findViewById(R.id.rl_unlimited);
		unlimitedArrow = (ImageView) header.findViewById(R.id.iv_unlimited_right);

		unlimitedTitle.setText(optionArray[0].getLabel());
		subTitle.setText(subTitleText);
		unlimitedLayout.setOnClickListener(Zeus.newEventDelegate(this));

		// Arrays.asList gives a fixed-size list backed by optionArray, so options cannot be added
		// or removed through it.
		options = Arrays.asList(optionArray);

		if (imageResources != null) {
			// imageResources[0] becomes the header's arrow image, so a non-null array needs at
			// least one entry.
			unlimitedArrow.setImageResource(imageResources[0]);
			unlimitedArrow.setVisibility(View.VISIBLE);
			adapter = new SimpleTextAdapter(context, options, imageResources);
		} else {
			adapter = new SimpleTextAdapter(context, options);
		}

		adapter.setChoiceMode(choiceMode);

		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// ListView counts the header row in the click position, and the code indexes
				// options with that same number, so position n picks options.get(n).
				if (choiceMode == SINGLE_CHOICE) {
					selectedOptions.clear();
					selectedOptions.add(options.get(position));
					selectedPositions.clear();
					selectedPositions.add(position);
					commit(selectedOptions, selectedPositions);

					setOptionSelected(position);

				} else if (choiceMode == MULTI_CHOICE) {
					// Multi-choice toggling, for example: from [0], clicking 2 gives [2], clicking
					// 3 gives [2, 3], clicking 2 again gives [3], and clicking 3 again empties the
					// list, which falls back to [0].
					if (position == 0) {
						selectedPositions.clear();
						selectedPositions.add(0);
						selectedOptions.clear();
					} else {
						// The Integer cast makes remove drop the value 0 rather than the element
						// at index 0.
						selectedPositions.remove((Integer)0);
						selectedOptions.remove(options.get(0));

						if (selectedPositions.contains(position)) {
							selectedOptions.remove(options.get(position));
							selectedPositions.remove((Integer)position);

							if (selectedPositions.size() == 0) {
								selectedPositions.clear();
								selectedPositions.add(0);
								selectedOptions.clear();
							}
							setOptionsSelected();
						} else {
							selectedOptions.add(options.get(position));
							selectedPositions.add(position);
							setOptionsSelected();
						}
					}

				}


			}
		});

		// Both highlight paths run with position 0 so the selector starts on unlimited in either
		// mode; setOptionSelected does nothing outside single choice.
		setOptionSelected(0);     // 默认：不限
		selectedPositions.add(0);
		setOptionsSelected();
	}

	@Override
	protected void commit() {

	}

	/**
	 * 单选
	 */
	public void setOptionSelected(int position) {
		// Only single choice is handled here; the header arrow is shown for unlimited and hidden
		// for any other row.
		if (choiceMode == SINGLE_CHOICE) {
			if (position == 0) {
				unlimitedTitle.setSelected(true);
				unlimitedArrow.setVisibility(View.VISIBLE);
				adapter.setSelected(0);
				adapter.notifyDataSetChanged();
			} else {
				unlimitedTitle.setSelected(false);
				unlimitedArrow.setVisibility(View.GONE);
				adapter.setSelected(position);
				adapter.notifyDataSetChanged();
			}
		}
	}

	public void setOptionsSelected(List<Integer> positions, List<Option> options) {
		selectedOptions.clear();
		selectedOptions.addAll(options);
		// A null or empty positions list falls back to [0], the unlimited choice; the options are
		// copied as given.
		if (positions == null || positions.size() == 0) {
			positions = new ArrayList<Integer>();
			positions.add(0);
		}
		selectedPositions.clear();
		selectedPositions.addAll(positions);
		setOptionsSelected();
	}

	/**
	 * 多选
	 */
	public void setOptionsSelected() {
		// Runs in either mode: the header title and arrow mirror whether 0 is among the positions,
		// and the whole list goes to the adapter.
		if (selectedPositions.contains(0)) {
			unlimitedTitle.setSelected(true);
			unlimitedArrow.setSelected(true);
			adapter.setSelected(selectedPositions);
			adapter.notifyDataSetChanged();
		} else {
			unlimitedTitle.setSelected(false);
			unlimitedArrow.setSelected(false);
			adapter.setSelected(selectedPositions);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		if (CommonUtils.isFastDoubleClick(v)) {  // 防止快速点击
			return;
		}

		if (v.getId() == R.id.rl_unlimited) {
			// Only the header row is handled, and clicks flagged as fast double clicks are dropped
			// first; single choice commits at once, multi-choice just resets to option 0 and waits
			// for submit.
			if (choiceMode == SINGLE_CHOICE) {
				selectedOptions.clear();
				selectedOptions.add(options.get(0));
				selectedPositions.clear();
				selectedPositions.add(0);
				commit(selectedOptions, selectedPositions);
				setOptionSelected(0);
			} else if (choiceMode == MULTI_CHOICE) {
				selectedOptions.clear();
				selectedOptions.add(options.get(0));
				selectedPositions.clear();
				selectedPositions.add(0);
				setOptionsSelected();
			}
		}
	}

	public abstract void commit(List<Option> options, List<Integer> positions);

	@Override
	public boolean submitCustom() {
		// Hands over the live selection lists, not copies, and always reports success.
		commit(selectedOptions, selectedPositions);
		return true;
	}

	@Override
	public void onItemSelect(TextView itemView) {
	}
}
