package unnamed;

/**
 * What every action the web pages' host (TowerActionManager) keeps has in common: it marks the
 * action types (protocol, bugtag, and the per-activity ones) that TowerActionManager sorts by.
 */
public interface ITowerAction {
}
