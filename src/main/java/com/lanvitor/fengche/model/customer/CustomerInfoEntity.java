package com.lanvitor.fengche.model.customer;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;

import java.util.List;

/**
 * The customers behind a report figure, one page at a time.
 */
public class CustomerInfoEntity {

    /** One page of the report's customers. */
    public static class DataBean {
        private List<CustomerItemInfoDTO> items;

        public List<CustomerItemInfoDTO> getItems() {
            return items;
        }
    }
}
