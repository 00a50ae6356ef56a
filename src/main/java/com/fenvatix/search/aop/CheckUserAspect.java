/*
 * Registers an AspectJ aspect as a Spring component bean that declares no pointcuts or advice.
 */
package com.fenvatix.search.aop;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class CheckUserAspect {
}
