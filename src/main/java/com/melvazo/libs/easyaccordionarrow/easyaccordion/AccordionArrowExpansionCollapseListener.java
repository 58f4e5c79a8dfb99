package com.melvazo.libs.easyaccordionarrow.easyaccordion;

/**
 * Told when an AccordionArrowView opens or closes its content.
 */
public interface AccordionArrowExpansionCollapseListener {

    void onExpanded(AccordionArrowView view);

    void onCollapsed(AccordionArrowView view);
}
