/*
 * Builds a sectioned list from binders in a fixed order: a dashboard box, a to-do header and list,
 * a tools header and tools, and a footer. setData spreads a model's three lists over their
 * binders, and setTools removes or restores the tools header depending on whether any tools exist.
 * The adapter also owns the badge map that the grid adapters read when binding cells, and tells a
 * three-column layout how wide each position is.
 */
package com.lanvitor.fengche.sdk.mainmodule.adapter;

import com.lanvitor.fengche.sdk.mainmodule.dashboard.FooterBinder;
import com.lanvitor.fengche.sdk.mainmodule.dashboard.HeaderBinder;
import com.lanvitor.fengche.sdk.mainmodule.dashboard.StyleBoxBinder;
import com.lanvitor.fengche.sdk.mainmodule.dashboard.ToDoBinder;
import com.lanvitor.fengche.sdk.mainmodule.dashboard.ToolsBinder;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextBadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;
import com.yqritc.recyclerviewmultipleviewtypesadapter.ListBindAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchAdapter extends ListBindAdapter {

    private final StyleBoxBinder styleBoxBinder;
    private final ToDoBinder toDoBinder;
    private final ToolsBinder toolsBinder;
    private final HeaderBinder toolsHeaderBinder;

    /**
     * Keyed by item id and handed out live, so putBadge and clearBadge change what the grids show
     * on their next bind.
     */
    private final Map<String, IconTextBadgeModel.BadgesBean>
            badgesBeanMap = new HashMap<>(20);

    public WorkbenchAdapter() {

        styleBoxBinder = new StyleBoxBinder(this);

        HeaderBinder todoHeaderBinder = new HeaderBinder(this, "待处理任务");

        toDoBinder = new ToDoBinder(this);

        toolsHeaderBinder = new HeaderBinder(this, "实用工具");

        toolsBinder = new ToolsBinder(this);

        FooterBinder footerBinder = new FooterBinder(this);

        addAllBinder(styleBoxBinder, todoHeaderBinder, toDoBinder,
                toolsHeaderBinder, toolsBinder, footerBinder);
    }

    // Tool items (between the tools header and the footer) take one column; everything else spans the row
    public int getBodySpan(int position) {
        int dataSize = getItemCount();
        int toolsSize = toolsBinder.getItemCount();
        int footSize = 1;
        // Assumes the tools are the last rows before a single footer row. Example: 10 rows with 4
        // tools puts the tools at positions 5 to 8, which span 1, while rows 0 to 4 and the footer
        // at 9 span 3.
        if (dataSize - footSize - toolsSize <= position && position < dataSize - footSize) {
            return 1;
        } else {
            return 3;
        }
    }

    public void setData(IconTextModelV2 model) {
        // The model must not be null, since it is dereferenced straight away.
        setDashboards(model.getWorkbench());
        setToDos(model.getDoing());
        setTools(model.getTool());
    }

    public boolean isDashBoardEmpty() {
        return styleBoxBinder.isEmpty();
    }

    public void clearBadge() {
        badgesBeanMap.clear();
    }

    public void putBadge(String key, IconTextBadgeModel.BadgesBean value) {
        badgesBeanMap.put(key, value);
    }

    public Map<String, IconTextBadgeModel.BadgesBean> getBadgesBeanMap() {
        return badgesBeanMap;
    }

    public void flushData() {
        styleBoxBinder.flushData();
    }

    public void setDashboards(List<IconTextModelV2.IconBadge> icons) {
        styleBoxBinder.setData(icons);
    }

    public void setToDos(List<IconTextModelV2.IconBadge> icons) {
        toDoBinder.setData(icons);
    }

    public void setTools(List<IconTextModelV2.IconBadge> icons) {
        // The binder's own tool list is changed in place rather than replaced.
        toolsBinder.getTools().clear();
        if (icons == null || icons.isEmpty()) {
            removeToolsHeader();
        } else {
            addToolsHeader();
            toolsBinder.getTools().addAll(icons);
        }
    }

    private void removeToolsHeader() {
        if (getBinderList().contains(toolsHeaderBinder)) {
            getBinderList().remove(toolsHeaderBinder);
        }
    }

    private void addToolsHeader() {
        if (!getBinderList().contains(toolsHeaderBinder)) {
            // Index 3 sits just after the to-do binder, so the header goes back directly in front
            // of the tools binder; the contains check keeps it from being added twice.
            getBinderList().add(3, toolsHeaderBinder);
        }
    }
}
