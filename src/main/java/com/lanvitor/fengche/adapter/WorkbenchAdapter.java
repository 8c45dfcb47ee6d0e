/*
 * Builds one scrolling list out of six binders: a dashboard style box, a to-do header, the to-dos,
 * a tools header, the tools and a footer. setData sends each part of an IconTextModelV2 to its
 * binder. setTools also adds or removes the tools header, depending on whether any tools exist.
 * Badges are kept in a map keyed by source and returned as the same live map by getBadgesBeanMap.
 * getBodySpan gives tool rows a span of 1 and every other position a span of 3.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.binder.dashboard.FooterBinder;
import com.lanvitor.fengche.binder.dashboard.HeaderBinder;
import com.lanvitor.fengche.binder.dashboard.StyleBoxBinder;
import com.lanvitor.fengche.binder.dashboard.ToDoBinder;
import com.lanvitor.fengche.binder.dashboard.ToolsBinder;
import com.lanvitor.fengche.model.workbench.IconTextBadgeModel;
import com.lanvitor.fengche.model.workbench.IconTextModelV2;
import com.yqritc.recyclerviewmultipleviewtypesadapter.ListBindAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchAdapter extends ListBindAdapter {

  /**
   * Starts with a capacity of 20. putBadge replaces any earlier badge stored under the same
   * source.
   */
  private final Map<String, IconTextBadgeModel.BadgesBean> badges = new HashMap<>(20);

  private final StyleBoxBinder styleBoxBinder;
  private final ToDoBinder toDoBinder;
  private final HeaderBinder headerBinder;
  private final ToolsBinder toolsBinder;

  public WorkbenchAdapter() {
    styleBoxBinder = new StyleBoxBinder(this);
    HeaderBinder todoHeaderBinder = new HeaderBinder(this, "待处理任务");
    toDoBinder = new ToDoBinder(this);
    headerBinder = new HeaderBinder(this, "实用工具");
    toolsBinder = new ToolsBinder(this);
    FooterBinder footerBinder = new FooterBinder(this);
    addAllBinder(styleBoxBinder,
        todoHeaderBinder,
        toDoBinder,
        headerBinder,
        toolsBinder,
        footerBinder);
  }

  /**
   * Treats the last position as the footer and the toolsBinder item count just before it as tool
   * cells. Example: 10 items and 4 tools give footer 9, so positions 5 to 8 return 1 and the rest
   * return 3.
   */
  public int getBodySpan(int position) {
    int footer = getItemCount() - 1;
    if (footer - toolsBinder.getItemCount() <= position && position < footer) {
      return 1;
    }
    return 3;
  }

  public void setData(IconTextModelV2 data) {
    setDashboards(data.getWorkbench());
    setToDos(data.getDoing());
    setTools(data.getTool());
  }

  public void clearBadge() {
    badges.clear();
  }

  public void putBadge(String source, IconTextBadgeModel.BadgesBean bean) {
    badges.put(source, bean);
  }

  public Map<String, IconTextBadgeModel.BadgesBean> getBadgesBeanMap() {
    return badges;
  }

  public void flushData() {
    styleBoxBinder.flushData();
  }

  public void setDashboards(List<IconTextModelV2.WorkbenchBean> dashboards) {
    styleBoxBinder.setData(dashboards);
  }

  public void setToDos(List<IconTextModelV2.DoingBean> toDos) {
    toDoBinder.setData(toDos);
  }

  public void setTools(List<IconTextModelV2.ToolBean> tools) {
    // The list is cleared first so that tools from an earlier call never survive. A null or empty
    // input therefore leaves the tools empty.
    toolsBinder.getTools().clear();
    if (tools == null || tools.isEmpty()) {
      removeHeaderBinder();
    } else {
      addHeaderBinder();
      toolsBinder.getTools().addAll(tools);
    }
  }

  private void removeHeaderBinder() {
    if (getBinderList().contains(headerBinder)) {
      getBinderList().remove(headerBinder);
    }
  }

  private void addHeaderBinder() {
    if (!getBinderList().contains(headerBinder)) {
      // Index 3 is the slot right after the style box, to-do header and to-dos, where the
      // constructor placed this header. Without the contains check, each non-empty setTools call
      // would insert it again.
      getBinderList().add(3, headerBinder);
    }
  }

}
