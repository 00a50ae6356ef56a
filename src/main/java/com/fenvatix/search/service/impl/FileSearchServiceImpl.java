/*
 * Keeps a TUserBaseinfoMapper, received through constructor injection, in a final field; the class
 * body declares no methods.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserBaseinfoMapper;
import com.fenvatix.search.service.FileSearchService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileSearchServiceImpl implements FileSearchService {

    private final TUserBaseinfoMapper tUserBaseinfoMapper;

    @Autowired
    public FileSearchServiceImpl(TUserBaseinfoMapper tUserBaseinfoMapper) {
        this.tUserBaseinfoMapper = tUserBaseinfoMapper;
    }


}
